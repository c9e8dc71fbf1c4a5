/*
 * Paints a fast-scroll index over a list after its items are drawn, reading the labels, the
 * current section, the showLetter flag and layout values from the parent, which must be a
 * FastScrollRecyclerView. With a non-empty current section and showLetter on, it dims the whole
 * view and centres that section in large white text. It then draws each label down a column,
 * highlighting the one that matches the current section ignoring case.
 */
package be.cymevel.appbusiness.utils.fastscroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import be.cymevel.appbusiness.R;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

	private Context mContext;

	public FastScrollRecyclerViewItemDecoration(Context context) {
		mContext = context;
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(c, parent, state);

		// This cast throws ClassCastException if the decoration is attached to any other
		// RecyclerView type.
		FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) parent;

		float scaledWidth = recyclerView.scaledWidth;
		float sx = recyclerView.sx;
		float scaledHeight = recyclerView.scaledHeight;
		float sy = recyclerView.sy;
		String[] sections = recyclerView.sections;
		String section = recyclerView.section;
		boolean showLetter = recyclerView.showLetter;

		if (section != null & showLetter && !section.equals("")) {
			Paint overlayPaint = new Paint();
			overlayPaint.setColor(Color.BLACK);
			overlayPaint.setAlpha(100);
			c.drawRect(0, 0, parent.getWidth(), parent.getHeight(), overlayPaint);

			float overlayTextSize = mContext.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);
			Paint overlayTextPainter = new Paint();
			overlayTextPainter.setColor(Color.WHITE);
			overlayTextPainter.setTextSize(overlayTextSize);
			overlayTextPainter.setAntiAlias(true);
			overlayTextPainter.setFakeBoldText(true);
			overlayTextPainter.setStyle(Paint.Style.FILL);

			// Centres horizontally using the text size as the glyph width, so a width of 1080 and
			// a size of 100 give 490.
			int xPos = (c.getWidth() - (int) overlayTextSize) / 2;
			// Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
			// and centres the glyph vertically.
			int yPos = (int) (c.getHeight() / 2 - ((overlayTextPainter.descent() + overlayTextPainter.ascent()) / 2));
			c.drawText(section.toUpperCase(), xPos, yPos, overlayTextPainter);
		}

		final Paint sectionPaint = new Paint();
		sectionPaint.setAntiAlias(true);
		sectionPaint.setStyle(Paint.Style.FILL);

		// Row i sits at paddingTop + sy + scaledHeight*(i+1), so the first label lies one row
		// below sy.
		for (int i = 0; i < sections.length; i++) {
			if (section != null & showLetter && !section.equals("") && section != null && sections[i].toUpperCase().equals(section.toUpperCase())) {

				sectionPaint.setColor(Color.WHITE);
				sectionPaint.setAlpha(255);
				sectionPaint.setFakeBoldText(true);
				sectionPaint.setTextSize(scaledWidth / 2);
				c.drawText(sections[i].toUpperCase(), sx + sectionPaint.getTextSize() / 2, parent.getPaddingTop() + sy + scaledHeight * (i + 1), sectionPaint);
				sectionPaint.setTextSize(scaledWidth);
				// Draws the bullet at full width, shifted left by a third of its size and a third
				// of a row lower.
				c.drawText("\u2022", sx - sectionPaint.getTextSize() / 3, parent.getPaddingTop() + sy + scaledHeight * (i + 1) + scaledHeight / 3, sectionPaint);
			} else {

				sectionPaint.setColor(Color.LTGRAY);
				sectionPaint.setAlpha(200);
				sectionPaint.setFakeBoldText(false);
				sectionPaint.setTextSize(scaledWidth / 2);
				c.drawText(sections[i].toUpperCase(), sx + sectionPaint.getTextSize() / 2, parent.getPaddingTop() + sy + scaledHeight * (i + 1), sectionPaint);
			}
		}
	}
}
