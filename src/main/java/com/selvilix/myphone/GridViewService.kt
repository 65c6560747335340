/*
 * Supplies a home-screen widget collection with installed apps. The system binds to the service,
 * and onGetViewFactory hands it an AppGridFactory over the application context. The host calls
 * onDataSetChanged to rebuild the list, then asks getCount and getViewAt for rows. The list is
 * sorted with PackageNameComparator and capped by the "installCount" value in the "config"
 * preferences that MainActivity writes.
 */
package com.selvilix.myphone

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.graphics.IconHelper
import app.launcher.PackageNameComparator
import java.util.Collections

class GridViewService : RemoteViewsService() {


    override fun onCreate() {
        super.onCreate()
        Log.i("GridViewService", "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("GridViewService", "onDestroy")
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        Log.i("GridViewService", "onGetViewFactory")
        return AppGridFactory(applicationContext)
    }


    /**
     * Holds one row's label, its already-scaled icon bitmap and the package name that later goes
     * into the click intent.
     */
    class AppInfo(val appName: String, val icon: Bitmap, val pkg: String)


    internal class AppGridFactory(val context: Context) : RemoteViewsFactory {

        /**
         * Filled only by onDataSetChanged and read by getCount and getViewAt, so a row position
         * indexes straight into it.
         */
        private val items = ArrayList<AppInfo>()

        override fun onCreate() {

        }

        override fun onDataSetChanged() {
            Log.i("GridViewService", "onDataSetChanged")

            // Cleared first so that repeated refreshes do not pile up rows.
            items.clear()
            val packageManager = context.packageManager
            val packageInfos = packageManager.getInstalledPackages(0)

            Collections.sort(packageInfos, PackageNameComparator())
            val sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            // Falls back to 32 when nothing was saved. With 50 packages and the default, only
            // indices 0 to 31 of the sorted list are shown. With 20 packages the else branch shows
            // all 20.
            val installCount = sharedPreferences.getInt("installCount", 32)
            if (packageInfos.size > installCount) {
                for (i in 0 until installCount) {
                    val packageInfo = packageInfos[i]
                    val drawable = packageInfo.applicationInfo.loadIcon(packageManager)
                    val icon = scaleIcon(drawable, context)
                    val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    val pkg = packageInfo.packageName
                    items.add(AppInfo(appName, icon, pkg))
                }
            } else {
                for (packageInfo in packageInfos) {
                    val drawable = packageInfo.applicationInfo.loadIcon(packageManager)
                    val icon = scaleIcon(drawable, context)
                    val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    val pkg = packageInfo.packageName
                    items.add(AppInfo(appName, icon, pkg))
                }
            }

            Log.i("GridViewService", "loader")

            packageInfos.clear()
        }

        fun scaleIcon(drawable: Drawable, context: Context): Bitmap {
            // Renders the drawable into a 60dp by 60dp ARGB_8888 bitmap, with the dp size
            // converted to pixels for this device, and passes it through IconHelper.toIcon.
            return IconHelper.toIcon(IconHelper.toBitmap(drawable, IconHelper.dpToPx(context, 60).toInt(), IconHelper.dpToPx(context, 60).toInt(), Bitmap.Config.ARGB_8888))
        }

        override fun onDestroy() {
            items.clear()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            val rv = RemoteViews(context.packageName, R.layout.new_install_app_item)
            val appInfo = items[position]
            rv.setTextViewText(R.id.tv_name, appInfo.appName)
            rv.setImageViewBitmap(R.id.iv_icon, appInfo.icon)

            // Fill-in intents only take effect when the widget sets a pending-intent template on
            // the collection; this one adds the action, ActionActivity as target and the package
            // under "extra_data".
            val intent = Intent("com.selvilix.myphone.click.app")
            intent.setClassName(context, ActionActivity::class.java.name)
            intent.putExtra("extra_data", appInfo.pkg)

            rv.setOnClickFillInIntent(R.id.ll_item, intent)

            return rv
        }

        /**
         * Returning null lets the widget host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are plain positions and hasStableIds reports false, because a refresh can reorder or
         * replace every row.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }
}
