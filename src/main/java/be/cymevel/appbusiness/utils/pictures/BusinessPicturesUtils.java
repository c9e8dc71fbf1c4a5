/*
 * Shows a round initials badge as a placeholder while a remote image loads into a rounded view,
 * then swaps to the image once it arrives. firstLetter produces the initial, and setInitialPicture
 * draws the badge, hides the picture and starts Universal Image Loader. Only a completed load with
 * a non-null bitmap reveals the picture and hides the badge, so after a failed or cancelled load
 * the initials stay on screen.
 */
package be.cymevel.appbusiness.utils.pictures;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import be.cymevel.appbusiness.R;

import com.amulyakhare.textdrawable.TextDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class BusinessPicturesUtils {
    /** The first letter of a name, for initials; none for a missing or empty name. */
    public static String firstLetter(String name) {
        // substring(0, 1) takes one UTF-16 char, so "Anna" gives "A".
        return name == null || name.isEmpty() ? "" : name.substring(0, 1);
    }

    public static void setInitialPicture(final Context context, final ImageView initialPicture, String initials, final RoundedImageView picture, final String imageUri) {
        initialPicture.setImageDrawable(
                TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .fontSize(35)
                        .textColor(ContextCompat.getColor(context, android.R.color.white))
                        .endConfig()
                        .buildRound(initials, ContextCompat.getColor(context, R.color.club_primary_color)));
        // Visibility is set before displayImage starts, so the badge shows during loading and the
        // listener can flip it afterwards.
        initialPicture.setVisibility(View.VISIBLE);
        picture.setVisibility(View.GONE);

        ImageLoader.getInstance().displayImage(imageUri, picture, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The failure and cancel callbacks are empty, so this is the only path that
                // replaces the badge with the picture.
                if (loadedImage != null) {
                    picture.setVisibility(View.VISIBLE);
                    initialPicture.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }
}
