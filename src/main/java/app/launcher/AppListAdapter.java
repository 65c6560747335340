/*
 * Feeds the AppInfo entries in the public items list to an adapter view, taking count, item and id
 * straight from list positions and building each row from a layout filled with the entry's name
 * and icon. Callers edit items directly, and nothing here tells the view that it changed.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.intrinsics.Intrinsics;

import com.selvilix.myphone.R;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter {
    public final ArrayList<AppInfo> items = new ArrayList<>();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        Object obj = this.items.get(position);
        Intrinsics.checkNotNull(obj, "datas.get(position)");
        return obj;
    }

    @Override
    public long getItemId(int index) {
        // The id is the position itself, so position 3 yields id 3 whatever entry sits there.
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        if (container != null) {
            // convertView goes unused, so every call inflates a new row; attachToRoot false
            // borrows the container's layout params without adding the row.
            View root = LayoutInflater.from(container.getContext()).inflate(R.layout.app_item, container, false);
            TextView textView = root.findViewById(R.id.tv_name);
            Intrinsics.checkNotNull(textView, "root.findViewById(R.id.tv_name)");
            AppInfo info = this.items.get(position);
            Intrinsics.checkNotNull(info, "datas.get(position)");
            textView.setText(info.appName);
            ImageView iconView = root.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNull(iconView, "root.findViewById(R.id.iv_icon)");
            iconView.setImageResource(info.iconRes);
            Intrinsics.checkNotNull(root, "root");
            return root;
        }
        Intrinsics.throwParameterIsNull("parent");
        throw null;
    }
}
