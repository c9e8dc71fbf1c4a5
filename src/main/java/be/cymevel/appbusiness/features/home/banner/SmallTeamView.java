/*
 * Vertical team badge built in code: a logo spanning the full width with layout weight 1, above a
 * centered bold name. setTeam loads the logo through ImageLoader and colors the name according to
 * whether the team is the application's own team.
 */
package be.cymevel.appbusiness.features.home.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.match.Team;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SmallTeamView extends LinearLayout {


    private ImageView mLogoTeam;
    private TextView mNameTeam;


    public SmallTeamView(Context context) {
        super(context);
        init();
    }

    public SmallTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        mLogoTeam = new ImageView(getContext());
        mLogoTeam.setId(R.id.small_team_view_logo);
        // Weight 1 with a wrapped height lets the logo take any height left over after the name,
        // which keeps its natural size.
        LinearLayout.LayoutParams logoTeamParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
        mLogoTeam.setLayoutParams(logoTeamParams);

        mNameTeam = new TextView(getContext());
        mNameTeam.setId(R.id.small_team_view_name);
        mNameTeam.setGravity(Gravity.CENTER);
        mNameTeam.setTypeface(null, Typeface.BOLD);

        addView(mLogoTeam);
        addView(mNameTeam);
    }

    public void setTeam(Team team) {
        // A null team leaves the previous logo, name and color in place.
        if(team == null) return;

        ImageLoader.getInstance().displayImage(team.getPicture(), mLogoTeam);
        mNameTeam.setText(team.getName());

        // The team id is checked against the stored application preferences: a match gets the club
        // primary color, and any other team gets the secondary color.
        if(ApplicationInfosPreferences.getInstance().isApplicationTeam(team.getTeamId())) {
            mNameTeam.setTextColor(getResources().getColor(R.color.club_primary_color));
        } else {
            mNameTeam.setTextColor(getResources().getColor(R.color.club_secondary_color));
        }
    }
}
