/*
 * Holds one News item and the Context it is shown in, and exposes a click listener that opens that
 * item's news screen. The Context must be an Activity, or the listener's cast throws
 * ClassCastException.
 */
package be.cymevel.appbusiness.viewmodel.home;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.common.api.models.home.News;

public class HomeNewsViewModel extends BaseObservable {

    public final View.OnClickListener onClickNews = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = (Activity) HomeNewsViewModel.this.context;
            // The current activity is told to finish before the news activity is started from it.
            // It is still usable as the launching context here.
            activity.finish();
            ApplicationController.startNewsActivity(activity, HomeNewsViewModel.this.news);
        }
    };

    private News    news;
    private Context context;

    public HomeNewsViewModel(News news, Context context) {
        super();
        this.news = news;
        this.context = context;
    }
}
