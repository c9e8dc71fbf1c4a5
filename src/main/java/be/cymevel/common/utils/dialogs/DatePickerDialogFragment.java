/*
 * Wraps a DatePickerDialog in a support DialogFragment whose initial date, maximum date and theme
 * survive recreation. newInstance puts those three values in the arguments bundle and keeps the
 * listener in a field. onCreate reads them back from saved state when there is any, and from the
 * arguments otherwise. onCreateDialog then builds the picker from them, and onSaveInstanceState
 * writes the same keys so both sources are read alike.
 */
package be.cymevel.common.utils.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment {

    public static final String ARGS_DATE = "args_date";

    public static final String ARGS_MAX_DATE = "args_max_date";

    public static final String ARGS_THEME = "args_theme";

    private DatePickerDialog.OnDateSetListener mDateSetListener;

    private long mMaxDate;

    private Date mCurrentDate;

    @StyleRes
    private int theme;

    public static DatePickerDialogFragment newInstance(DatePickerDialog.OnDateSetListener callback, long maxDate, @Nullable Date currentDate, @StyleRes int theme){
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.mDateSetListener = callback;
        // The listener field is not saved across recreation, so a Fragment listener is also
        // registered as the target. After recreation, onCreateDialog recovers it through
        // getTargetFragment.
        if (callback instanceof Fragment) fragment.setTargetFragment((Fragment) callback, 0);
        Bundle arg = new Bundle();
        // A null date is accepted here; onCreate substitutes the current time.
        arg.putSerializable(ARGS_DATE,currentDate);
        arg.putLong(ARGS_MAX_DATE, maxDate);
        arg.putInt(ARGS_THEME, theme);
        fragment.setArguments(arg);

        return fragment;
    }

    private void initFragmentWithArgs(){
        Bundle args = this.getArguments();
        if (args != null){
            mMaxDate = args.getLong(ARGS_MAX_DATE);
            mCurrentDate = (Date) args.getSerializable(ARGS_DATE);
            theme = args.getInt(ARGS_THEME);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onRestoreInstanceState returns the bundle it was given, so null means a first creation
        // and the arguments are read instead. When both exist, saved state wins.
        if (onRestoreInstanceState(savedInstanceState)== null) initFragmentWithArgs();
        if (mCurrentDate== null) mCurrentDate = Calendar.getInstance().getTime();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Calendar calendar = dateToCalendar(getCurrentDate());
        // The field is null here only after recreation, and the cast requires the target fragment
        // to implement OnDateSetListener.
        if (mDateSetListener == null) mDateSetListener = (DatePickerDialog.OnDateSetListener) getTargetFragment();

        // Calendar.MONTH is zero-based, which matches what DatePickerDialog takes: a current date
        // of 15 March is passed as year, 2, 15.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),theme, mDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // mMaxDate is in epoch milliseconds; when neither bundle held it, getLong yields 0.
        dialog.getDatePicker().setMaxDate(mMaxDate);

        return dialog;
    }


    /**
     * This is a second fallback to now, for a dialog built while the date is still null.
     */
    private Date getCurrentDate() {
        if (mCurrentDate== null) mCurrentDate = Calendar.getInstance().getTime();
        return mCurrentDate;
    }

    private static Calendar dateToCalendar(Date date){
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        return calendar;
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARGS_DATE, mCurrentDate);
        outState.putLong(ARGS_MAX_DATE, mMaxDate);
        outState.putInt(ARGS_THEME, theme);
    }

    public Bundle onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null){
            mMaxDate = savedInstanceState.getLong(ARGS_MAX_DATE);
            mCurrentDate = (Date) savedInstanceState.getSerializable(ARGS_DATE);
            theme = savedInstanceState.getInt(ARGS_THEME);
        }

        return savedInstanceState;
    }
}
