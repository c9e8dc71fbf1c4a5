/*
 * Observable view model for one timeline row. Setters store a date and a text and fire
 * data-binding change events, and bound views read the formatted time and the text back through
 * the getters.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import be.cymevel.common.utils.date.DateUtils;

import java.util.Date;
import java.util.Locale;
import be.cymevel.appbusiness.BR;

public class ActionViewModel extends BaseObservable {

    Date date;

    /**
     * Registers the dateString binding id. The value shown comes from getDateString, not from this
     * field.
     */
    @Bindable
    protected String dateString;

    @Bindable
    protected CharSequence text;

    public ActionViewModel() {}

    public ActionViewModel(Date date, String value) {
        setDate(date);
        setText(value);
    }

    public String getDateString() {
        // Hour 9 and minute 5 give "09h05".
        return String.format(
            Locale.FRENCH,
            "%02dh%02d",
            DateUtils.getHourOfDay(date),
            DateUtils.getMinute(date)
        );
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date value) {
        date = value;
        // Notifies dateString rather than a date property, because the bound time text is derived
        // from date.
        notifyPropertyChanged(BR.dateString);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence value) {
        text = value;
        notifyPropertyChanged(BR.text);
    }
}
