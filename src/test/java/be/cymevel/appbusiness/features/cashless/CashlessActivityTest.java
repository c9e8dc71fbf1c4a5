/*
 * Exercises the cashless card screens against the test server's card records. The first test adds
 * card 7001 through the add screen and checks its alias and credits. It then opens the top-up and
 * info pages, renames the card, sees refreshed credits on a second visit, and deletes the card.
 * The other two tests cover an unknown number being refused, and screens closed before their
 * replies. The add and edit screens are built as separate activities, so fillAndSave hands their
 * result back to the card list by hand. The helpers find cards by the pager tag "7001" and find
 * fragments by type.
 */
package be.cymevel.appbusiness.features.cashless;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.math.BigDecimal;
import java.util.List;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CashlessActivityTest extends ClubTest {

    @Test
    public void aMemberAddsACardSeesItsCreditsTopsItUpRenamesAndDeletesIt() {
        // The card is set up on the server with credits of 12.50; the list must show it as "12,5
        // €".
        signIn(server.accounts.addMember("cards@club.test", "Carla", "Cash", true));
        server.cashless.addCard("7001", 2, 2018, "https://pay.test/7001", true);
        server.cashless.setCredits("7001", new BigDecimal("12.50"));
        // The same intent serves both visits, with flags that start each in a new, cleared task.
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), CashlessActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CashlessActivity activity = launch(CashlessActivity.class, drawer).get();
        CashlessFragment cards = fragment(activity, CashlessFragment.class);

        // add a card: E46 details, then E47 credits
        cards.binding.cashlessViewpager.findViewWithTag("add").findViewById(R.id.cashless_item_add).performClick();
        Intent add = nextStarted("the new card screen");
        fillAndSave(activity, add, "Box", "7001");
        waitFor("the card page", () -> cardText(cards, R.id.cashless_card_credits) != null);
        assertEquals("Box", cardText(cards, R.id.cashless_card_alias));
        assertEquals("12,5 €", cardText(cards, R.id.cashless_card_credits));

        // top up and info open their pages
        cards.binding.cashlessNewFragmentAdd.performClick();
        // The top-up button opens the payment URL stored on the server for this card.
        assertEquals("https://pay.test/7001", nextStarted("top-up page").getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_info);
        // The info menu item opens this fixed address, which does not depend on the card.
        assertEquals("https://payments.example", nextStarted("info page").getDataString());

        // rename through the card menu
        pickFromCardMenu(activity, cards, "Edit");
        Intent edit = nextStarted("the edit screen");
        // A null number leaves the number field untouched, so only the alias changes on edit.
        fillAndSave(activity, edit, "Office", null);
        waitFor("the new alias", () -> "Office".equals(cardText(cards, R.id.cashless_card_alias)));

        // the next visit refreshes all stored cards' credits (E48)
        server.cashless.setCredits("7001", new BigDecimal("30"));
        // The new activity must ask the server again, so credits of 30 show as "30 €" instead of
        // the stored 12.50.
        CashlessActivity next = launch(CashlessActivity.class, drawer).get();
        CashlessFragment again = fragment(next, CashlessFragment.class);
        waitFor("the refreshed credits", () -> "30 €".equals(cardText(again, R.id.cashless_card_credits)));

        // delete is local
        pickFromCardMenu(next, again, "Delete");
        // The card's page is gone from the pager and the local preference holds an empty list,
        // with no server step in between.
        assertNull(again.binding.cashlessViewpager.findViewWithTag("7001"));
        assertEquals(0, again.cashlessPreference.getAllCards().size());
    }

    @Test
    public void anUnknownCardNumberIsRefused() {
        signIn(server.accounts.addMember("nocard@club.test", "Nina", "Card", true));
        CashlessNewActivity activity = launch(CashlessNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashlessNewActivity.class)).get();
        CashlessNewFragment form = fragment(activity, CashlessNewFragment.class);
        type(form, "Lost", "0000");
        // Number "0000" has no card on the server, so saving must raise the warning dialog.
        form.binding.cashlessNewFragmentAdd.performClick();

        waitFor("the warning", () -> form.getChildFragmentManager().findFragmentByTag("warningdialog") != null);
        SweetWarningDialogFragment warning = (SweetWarningDialogFragment) form.getChildFragmentManager().findFragmentByTag("warningdialog");
        assertEquals(activity.getString(R.string.cashless_add_card_validation_error_message), warning.getArguments().getString("key_content"));
        // getAllCards is null here, where no card was ever stored; after a delete, the first test
        // instead finds an empty list.
        assertNull(form.cashlessPreference.getAllCards());
    }

    @Test
    public void leavingBeforeTheRepliesIsQuietAndStillKeepsAKnownCard() {
        signIn(server.accounts.addMember("hasty.cards@club.test", "Hank", "Hasty", true));
        server.cashless.addCard("7002", 2, 2018, "https://pay.test/7002", true);
        server.cashless.setCredits("7002", new BigDecimal("5"));
        CashlessNewFragment form = null;
        // The first pass sends a number the server refuses, the second one it knows; each screen
        // is destroyed right after its save tap.
        for (String number : new String[]{"0000", "7002"}) { // refused (404), then known
            ActivityController<CashlessNewActivity> screen = launch(CashlessNewActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CashlessNewActivity.class));
            form = fragment(screen.get(), CashlessNewFragment.class);
            type(form, "Spare", number);
            form.binding.cashlessNewFragmentAdd.performClick();
            screen.pause().stop().destroy();
            // Gives the replies time to reach the destroyed screen; any failure in handling them
            // would surface here.
            runFor("the replies to the closed screen", 500);
        }
        // The preference is read through the last form's fragment; the known card must still be
        // stored, with its credits filled in.
        CashlessPreference cards = form.cashlessPreference;
        waitFor("the card's credits", () -> cards.getAllCards() != null && cards.getAllCards().get(0).getCredits() != null);
        assertEquals("7002", cards.getAllCards().get(0).getId());
    }

    /** Opens the add/edit screen the intent names, types alias (and number unless null), saves and hands the result back. */
    private static void fillAndSave(Activity cards, Intent intent, String alias, String number) {
        CashlessNewActivity screen = launch(CashlessNewActivity.class, intent).get();
        CashlessNewFragment form = fragment(screen, CashlessNewFragment.class);
        type(form, alias, number);
        form.binding.cashlessNewFragmentAdd.performClick();
        // The form finishes its activity once the card is saved, which is the signal to collect
        // its result.
        waitFor("the saved card", screen::isFinishing);
        ShadowActivity result = shadowOf(screen);
        // The two activities are built separately, so the result is delivered to the card list by
        // hand, with the same intent that opened the form.
        shadowOf(cards).receiveResult(intent, result.getResultCode(), result.getResultIntent());
    }

    private static void type(CashlessNewFragment form, String alias, String number) {
        ((TextInputLayout) form.getView().findViewById(R.id.cashless_new_fragment_alias)).getEditText().setText(alias);
        if (number != null) {
            ((TextInputLayout) form.getView().findViewById(R.id.cashless_new_fragment_number)).getEditText().setText(number);
        }
    }

    /**
     * Returns null until the pager has a page tagged "7001", which lets callers use it as a wait
     * condition.
     */
    private static String cardText(CashlessFragment cards, int id) {
        View card = cards.binding.cashlessViewpager.findViewWithTag("7001");
        return card == null ? null : ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Opens the card's menu and picks the entry with this title from the popup list. */
    private static void pickFromCardMenu(Activity activity, CashlessFragment cards, String title) {
        cards.binding.cashlessViewpager.findViewWithTag("7001").findViewById(R.id.cashless_card_menu).performClick();
        // The popup menu opens as its own window; the last view in the window manager's list is
        // taken as that popup.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = listIn(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every entry whose title matches is clicked, because the loop does not stop at the
            // first one.
            if (title.equals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(null, i, 0);
            }
        }
        // The condition is already true, so this call only gives the processing done inside
        // waitFor a turn before the next step.
        waitFor("the menu choice", () -> true);
    }

    /**
     * Depth-first search that returns the first ListView in the subtree, or null if there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Unlike shown in the contest test, this does not wait: the fragment must already be attached,
     * or an AssertionError names the missing type.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
