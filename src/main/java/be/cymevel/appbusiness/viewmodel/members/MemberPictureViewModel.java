/*
 * Observable type for member picture binding; it declares no fields or methods of its own.
 */
package be.cymevel.appbusiness.viewmodel.members;

import android.databinding.BaseObservable;

public class MemberPictureViewModel extends BaseObservable{
}
