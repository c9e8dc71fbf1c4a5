/*
 * Holds a home list row for one news item. It sizes the picture to roughly 31:18 of the screen
 * width minus 10 pixels, and loads a resized, cropped image URL into it. A video icon appears once
 * the image has loaded. The row reports taps to HomeAction.onNewsClick and shows a short weekday
 * plus day/month as the subtitle.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.utils.ScreenUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Calendar;

public class NewsViewHolder extends RecyclerView.ViewHolder {

    private TextView mNewsTitle;
    private TextView mNewsSubtitle;
    private LinearLayout mNewsTitleLayout;
    private LinearLayout mNewsMainLayout;
    private ImageView mNewsPicture;
    private ImageView mNewsVideoIcon;
    private final Context context;
    private final HomeFragment.HomeAction homeAction;

    public NewsViewHolder(View itemView, HomeFragment.HomeAction homeAction){
        super(itemView);

        context = itemView.getContext();

        this.mNewsTitle = (TextView) itemView.findViewById(R.id.home_news_title);
        this.mNewsSubtitle = (TextView) itemView.findViewById(R.id.home_news_subtitle);
        this.mNewsTitleLayout = (LinearLayout) itemView.findViewById(R.id.home_news_title_layout);
        this.mNewsMainLayout = (LinearLayout) itemView.findViewById(R.id.home_image_news_main_layout);
        this.mNewsPicture = (ImageView) itemView.findViewById(R.id.home_image_news_picture);
        this.mNewsVideoIcon = (ImageView) itemView.findViewById(R.id.home_news_video_icon);
        this.homeAction = homeAction;
    }



    public void bindNewsItem(final News news) {

        // Rows without a picture are skipped entirely and keep whatever an earlier bind showed.
        if (news == null || news.getPicture() == null){ return; }


        ViewGroup.LayoutParams params = mNewsPicture.getLayoutParams();
        // Division comes before the multiply. A screen width of 1090 gives 1080/31 = 34, then 34 ×
        // 18 = 612 pixels of height.
        params.height = ((ScreenUtils.getInstance().getScreenWidth() - 10) / 31) * 18;
        mNewsPicture.setLayoutParams(params);

        // The icon is hidden up front so a recycled row does not show the last item's video icon
        // over the new image. The load listener then decides whether it shows.
        mNewsVideoIcon.setVisibility(View.GONE);
        int widthInt = ScreenUtils.getInstance().getScreenWidth() - 10;
        int heightInt = (widthInt / 31) * 18;
        // Rewrites one host substring and appends a query that asks for the image at the same
        // width and height as the laid-out view, cropped. The parameters start with "?", assuming
        // the URL has no query of its own.
        String picture = news.getPicture().replace("media.example", "cdn-media.example");
        String pictureParams = "?w=" + widthInt + "&h=" + heightInt + "&mode=crop&scale=both";
        String urlPicture = picture + pictureParams;

        ImageLoader.getInstance().displayImage(urlPicture, mNewsPicture, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                mNewsVideoIcon.setVisibility(news.isHasVideo() ? View.VISIBLE : View.GONE);
            }
        });

        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these margins don't scale with screen density.
        newParams.setMargins(10, 15, 10, 0);
        mNewsMainLayout.setLayoutParams(newParams);

        mNewsMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeAction.onNewsClick(news);
            }
        });

        mNewsTitle.setText(news.getTitle());

        // getCreationDate must be non-null, since the Calendar is set from it directly.
        Calendar cal = Calendar.getInstance();
        cal.setTime(news.getCreationDate());
        // The weekday is the short name in the resources' locale, lower-cased. With an English
        // locale, a Monday on day 5 of the third month gives "mon 5/3", because Calendar months
        // start at 0 and need +1.
        String day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, context.getResources().getConfiguration().locale).toLowerCase();
        day = day + " ";
        String date = day + cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1);

        mNewsSubtitle.setText(date);
    }



}
