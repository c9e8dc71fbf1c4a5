/*
 * An observable view model with no fields or behavior of its own.
 */
package be.cymevel.appbusiness.viewmodel.home;

import android.databinding.BaseObservable;

public class HomeAdvertisingViewModel extends BaseObservable {
}
