/*
 * Row view model for a goal that shows the time elapsed since a start date instead of the clock
 * time, plus an optional icon and extra text. The start date is set at construction or through
 * setStartDate. A change to either date re-notifies the dateString binding, because the text
 * depends on both.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import be.cymevel.common.utils.date.DateUtils;

import java.util.Date;
import java.util.Locale;
import be.cymevel.appbusiness.BR;

public class GoalActionViewModel extends ActionViewModel {

    @Bindable
    Drawable extraIcon;

    @Bindable
    String extraText;

    Date startDate;

    public GoalActionViewModel(Date startTimeDate) {
        super();
        startDate = startTimeDate;
    }

    public GoalActionViewModel(String extraTextString, Date startTimeDate, Drawable extraIconDrawable) {
        super();

        startDate = startTimeDate;
        extraIcon = extraIconDrawable;
        extraText = extraTextString;
    }

    @Override
    public String getDateString() {
        // A missing date or start date yields an empty string, so the row can be bound before both
        // are known.
        if (date == null) {
            return "";
        }

        if (startDate == null) {
            return "";
        }

        // The gap between the two dates becomes a Date at that offset. If DateUtils reads minute 3
        // and second 7 from it, the text is "03 min 07s".
        Date goalDate = new Date(DateUtils.millisecondsBetweenDates(date, startDate));

        return String.format(
            Locale.FRENCH,
            "%02d min %02ds",
            DateUtils.getMinute(goalDate),
            DateUtils.getSeconds(goalDate)
        );
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date value) {
        startDate = value;
        notifyPropertyChanged(BR.dateString);
    }

    public Drawable getExtraIcon() {
        return extraIcon;
    }

    public void setExtraIcon(Drawable value) {
        extraIcon = value;
        notifyPropertyChanged(BR.extraIcon);
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String value) {
        extraText = value;
        notifyPropertyChanged(BR.extraText);
    }
}
