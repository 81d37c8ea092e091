/*
 * init turns a list of DatasBean into a fixed set of page views once and hands a copy of them to a
 * static PagerAdapter, which only attaches and detaches the prebuilt pages. Each page is a
 * vertical LinearLayout of rowCount horizontal rows with columnCount equal-weight cells each, so a
 * cell's list index follows from its page, row and column. onMeasure reads the same pages list to
 * size the pager. Page size, round images and text color are read while cells are built; the
 * listener fields are read only when a cell is tapped.
 */
package com.garberel.dianshang.utils.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon grid split into swipeable pages of column x row cells, each cell an image with its title
 * below. Its height follows the tallest page, so it can sit in a wrap_content row.
 * Set it up with setPageSize, the listeners and then init, which builds the pages.
 */
public class GridViewPager extends ViewPager {

    /**
     * The defaults give one row of five cells per page until setPageSize changes them.
     */
    private int columnCount = 5;
    private int rowCount = 1;
    private boolean roundImg;
    private int textColorRes;
    private GridItemClickListener gridItemClickListener;
    private GridItemLongClickListener gridItemLongClickListener;
    /**
     * Pages built by the last init, read by onMeasure; the list is empty before the first init.
     */
    private final List<View> pages = new ArrayList<>();

    public GridViewPager(@NonNull Context context) {
        super(context);
    }

    public GridViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cells per row and rows per page. A count below 1 (a missing "col" or "row" in showType
     * reads as 0) is taken as 1.
     */
    public GridViewPager setPageSize(int column, int row) {
        this.columnCount = Math.max(1, column);
        this.rowCount = Math.max(1, row);
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        this.gridItemClickListener = listener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener listener) {
        this.gridItemLongClickListener = listener;
        return this;
    }

    /**
     * Shows the images as circles; call it before init.
     */
    public void setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
    }

    /**
     * Title color as a color resource id; call it before init.
     */
    public void setTextColor(int colorRes) {
        this.textColorRes = colorRes;
    }

    /**
     * Builds the pages from the list, in order, and shows the first page.
     */
    public void init(List<HomeMallModelBean.DatasBean> datas) {
        // Pages from an earlier call are dropped, so a second init replaces them instead of adding
        // to them.
        pages.clear();
        int pageSize = columnCount * rowCount;
        // Ceiling division: 12 items at 5 x 1 give (12 + 4) / 5 = 3 pages, the last with 2 cells,
        // and an empty list gives 0 pages. pageSize is at least 1 because setPageSize clamps both
        // counts.
        int pageCount = (datas.size() + pageSize - 1) / pageSize;
        for (int page = 0; page < pageCount; page++) {
            pages.add(createPage(datas, page, page * pageSize));
        }
        // The adapter gets its own copy, so clearing pages in a later init leaves the list of the
        // adapter still set untouched.
        setAdapter(new GridPagerAdapter(new ArrayList<>(pages)));
        setCurrentItem(0);
    }

    private View createPage(List<HomeMallModelBean.DatasBean> datas, int page, int first) {
        LinearLayout pageLayout = new LinearLayout(getContext());
        pageLayout.setOrientation(LinearLayout.VERTICAL);
        for (int row = 0; row < rowCount; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < columnCount; column++) {
                // Index in the whole list; e.g. with 5 x 2 pages, page 1 starts at 10, so row 1,
                // column 2 is 10 + 5 + 2 = 17.
                int position = first + row * columnCount + column;
                // Width 0 with weight 1 splits the row width evenly between the columns.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (position < datas.size()) {
                    rowLayout.addView(createCell(datas.get(position), page, position), params);
                } else {
                    // Empty cells keep the columns of a short last row in line.
                    rowLayout.addView(new View(getContext()), params);
                }
            }
            pageLayout.addView(rowLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return pageLayout;
    }

    private View createCell(final HomeMallModelBean.DatasBean bean, final int page, final int position) {
        Context context = getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DisplayUtil.dp2px(context, 6);
        cell.setPadding(0, padding, 0, padding);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = DisplayUtil.dp2px(context, 44);
        cell.addView(imageView, new LinearLayout.LayoutParams(size, size));
        MyImageLoader.getBuilder().load(bean.getImgUrl()).into(imageView).setRoundImg(roundImg).show();

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        // 0 is never a valid resource id, so it means the TextView keeps its default color.
        if (textColorRes != 0) {
            titleView.setTextColor(ContextCompat.getColor(context, textColorRes));
        }
        titleView.setText(bean.getTitle());
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = DisplayUtil.dp2px(context, 4);
        cell.addView(titleView, titleParams);

        // page, position and bean are captured per cell. The listener field is read at tap time,
        // so a listener set after init still works.
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridItemClickListener != null) {
                    gridItemClickListener.click(page, position, bean.getTitle());
                }
            }
        });
        cell.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (gridItemLongClickListener != null) {
                    gridItemLongClickListener.click(page, position, bean.getTitle());
                    return true;
                }
                // Not consuming the long press lets the release still count as a normal tap.
                return false;
            }
        });
        return cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every page, shown or not, is measured with an open height and the tallest one sets the
        // pager's height.
        int height = 0;
        for (View child : pages) {
            // An UNSPECIFIED height lets each page report its natural height, including pages not
            // attached to the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no pages the height stays 0 and the parent's spec is used unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static class GridPagerAdapter extends PagerAdapter {
        private final List<View> pages;

        GridPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            // The same prebuilt view is attached each time the pager needs it. destroyItem only
            // detaches it, so cells are never rebuilt and keep their state.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
