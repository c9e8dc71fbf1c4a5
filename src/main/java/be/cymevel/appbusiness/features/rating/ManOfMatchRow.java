/*
 * One runner-up line in the man-of-match list: it inflates its item layout into itself and shows a
 * player's position, full name and vote share.
 */
package be.cymevel.appbusiness.features.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.rating.PlayerOfTheMatch;

public class ManOfMatchRow extends LinearLayout {

    private TextView mPosition;
    private TextView mName;
    private TextView mRating;

    public ManOfMatchRow(Context context) {
        super(context);
        initView();
    }

    public ManOfMatchRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this row makes the row the root of the inflated views, so the text views
        // are found inside it.
        View layout = inflater.inflate(R.layout.man_of_match_list_item_layout, this, true);
        mPosition = (TextView) layout.findViewById(R.id.man_of_match_item_position);
        mName = (TextView) layout.findViewById(R.id.man_of_match_item_player);
        mRating = (TextView) layout.findViewById(R.id.man_of_match_item_rating);
    }

    public void setPlayer(PlayerOfTheMatch player, int position) {
        // The position is padded to two digits, so 3 shows "03". The vote share is truncated, so
        // 0.456 shows "45%".
        mPosition.setText(String.format("%02d", position));
        mName.setText(player.getFirstName() + " " + player.getLastName());
        mRating.setText(((int) (player.getPercent() * 100.0)) + "%");
    }

    private void initAttrs() {

    }
}
