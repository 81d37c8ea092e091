/*
 * Renders each PopModel as one row showing its image id as an icon and its text as a title. It
 * inflates the row layout only when the list offers no recycled view, and caches the row's two
 * child views in a holder stored in the view's tag.
 */
package com.garberel.dianshang.utils.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

import java.util.List;

public class PopWindowAdapter extends ArrayAdapter<PopModel> {
	
	private int resource;
	private Context context;

	public PopWindowAdapter(@NonNull Context context, int resource, @NonNull List<PopModel> objects) {
		super(context, resource, objects);
		this.resource = resource;
		this.context = context;
	}
	
	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		PopModel item = getItem(position);
		// On a recycled row this new holder is discarded and replaced by the one kept in the tag.
		MyHolder holder = new MyHolder();
		if (convertView == null) {
			// Passing parent with false applies its layout params without attaching, as ListView
			// adds the row itself.
			convertView = LayoutInflater.from(context).inflate(resource, parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_fruit);
			holder.title = (TextView) convertView.findViewById(R.id.tv_fruit);
			convertView.setTag(holder);
		} else {
			holder = (MyHolder) convertView.getTag();
		}
		holder.icon.setImageResource(item.getImageId());
		holder.title.setText(item.getText());
		return convertView;
	}
	
	public class MyHolder {
		public ImageView icon;
		public TextView title;
	}
	
}
