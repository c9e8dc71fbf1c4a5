package be.cymevel.appbusiness.features.kicker;

import android.view.LayoutInflater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.api.models.kicker.KickerMatch;
import be.cymevel.appbusiness.databinding.KickerLastMatchsItemBinding;
import be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsMatchViewModel;
import be.cymevel.appbusiness.viewmodel.utils.UILModel;

import static be.cymevel.appbusiness.features.kicker.KickerScreens.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A last-match row follows its view model: scores and avatars each announce their own change. */
public class KickerLastMatchRowTest extends ClubTest {

    @Test
    public void scoreAndAvatarChangesRefreshTheRow() {
        KickerMatch match = new KickerMatch();
        match.setLocalScore(2);
        match.setVisitorScore(1);
        KickerStatsMatchViewModel viewModel = new KickerStatsMatchViewModel(match);
        KickerLastMatchsItemBinding row = KickerLastMatchsItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        row.setViewModel(viewModel);
        row.executePendingBindings();

        viewModel.setTeam1Score("5");
        viewModel.setTeam2Score("4");
        row.executePendingBindings();
        assertNotNull(findText(row.getRoot(), "5"));
        assertNotNull(findText(row.getRoot(), "4"));

        UILModel avatar = new UILModel(null);
        List<Consumer<UILModel>> avatarSetters = Arrays.asList(viewModel::setTeam1Player1UIL,
                viewModel::setTeam1Player2UIL, viewModel::setTeam2Player1UIL, viewModel::setTeam2Player2UIL);
        for (Consumer<UILModel> setter : avatarSetters) {
            setter.accept(avatar);
            assertTrue(row.hasPendingBindings());
            row.executePendingBindings();
        }
    }
}
