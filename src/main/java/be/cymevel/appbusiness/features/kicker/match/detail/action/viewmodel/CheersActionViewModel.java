/*
 * Builds the row text for a cheer as a bold "#name |" prefix followed by the message, rendered
 * from escaped HTML into styled text.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionCheers;

import java.util.Locale;

public class CheersActionViewModel extends ActionViewModel {

    public CheersActionViewModel() {
        super();
    }

    public CheersActionViewModel(String firstName, String message) {
        setText(firstName, message);
    }

    public void setCheersAction(MatchDetailActionCheers raw) {
        setText(
            String.format("%s %s", raw.getFromUser().getFirstName(), raw.getFromUser().getLastName()),
            raw.getMessage()
        );
    }

    public void setText(String firstName, String message) {
        // Both parts are HTML-escaped, so markup in a name or message shows literally, and
        // String.valueOf turns null into "null". Name "A" and message "1<2" give "<b>#A |</b>
        // 1&lt;2".
        String textString = String.format(Locale.getDefault(), "<b>#%s |</b> %s",
            TextUtils.htmlEncode(String.valueOf(firstName)), TextUtils.htmlEncode(String.valueOf(message)));
        // API 24 added the flag-taking fromHtml, and older versions only have the one-argument
        // form. Either result goes to the CharSequence setText, which notifies the text binding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setText(
                Html.fromHtml(
                    textString,
                Html.FROM_HTML_MODE_COMPACT
            ));
        } else {
            setText(Html.fromHtml(textString));
        }
    }
}
