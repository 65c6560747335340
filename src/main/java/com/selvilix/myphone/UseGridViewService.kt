/*
 * Supplies a widget collection of recently used apps, built from a year of daily usage stats
 * ordered by UsageStatsComparator. onDataSetChanged fills items in three stages: ordinary apps
 * first, then this app itself, then apps whose label contains "桌面", which are held aside in
 * desktopApps. Apps without a launch intent are left out. AppUsageInfo compares by package name
 * only, so a package that appears in several daily entries is listed once. The cap comes from
 * "useCount" in the "config" preferences, and rows click through to ActionActivity with the
 * package name.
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
import app.launcher.UsageStatsComparator
import java.util.Collections

class UseGridViewService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        Log.i("UseGridViewService", "onGetViewFactory")
        return UseAppGridFactory(applicationContext)
    }


    class AppUsageInfo(val appName: String, val icon: Bitmap, val pkg: String) {
        /**
         * Two infos are equal exactly when their pkg values match; the super.equals fallback only
         * sees differing packages and so returns false for them. other must be an AppUsageInfo,
         * because the unchecked cast throws ClassCastException on any other type.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) {
                return false
            }

            val eq = (other as AppUsageInfo).pkg == this.pkg
            if (eq) {
                return true
            } else {
                return super.equals(other)
            }
        }

        /**
         * Hashing by pkg keeps HashSet and contains consistent with equals.
         */
        override fun hashCode(): Int {
            return pkg.hashCode()
        }

    }
    internal class UseAppGridFactory(val context: Context) : RemoteViewsFactory {
        private val items = ArrayList<AppUsageInfo>()
        override fun onCreate() {

        }

        override fun onDataSetChanged() {
            Log.i("UseGridViewService", "onDataSetChanged")

            items.clear()

            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as android.app.usage.UsageStatsManager
            // 365L forces Long arithmetic, because one year is 31,536,000,000 ms, which is too
            // large for an Int.
            val queryStats = usageStatsManager.queryUsageStats(android.app.usage.UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - 365L * 24 * 60 * 60 * 1000, System.currentTimeMillis())
            if (queryStats == null) {
                return
            }


            val packageManager = context.packageManager
            Collections.sort(queryStats, UsageStatsComparator())
            // 名称含“桌面”的应用最后才加入列表
            val desktopApps = HashSet<AppUsageInfo>()
            val sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            val useCount = sharedPreferences.getInt("useCount", 32)
            // count rises once per app, ordinary or "桌面", so at most useCount apps are taken
            // from the stats. The loop also stops when the stats run out. This app is added on top
            // afterwards.
            if (queryStats.size > useCount) {
                var count = 0
                var i = 0;


                // Trace with useCount 2 and sorted stats A, A, B (label contains 桌面), C. A is
                // added (count 1), the second A is a duplicate and does not count, B goes to
                // desktopApps (count 2), and the loop stops before C. The final list is A, this
                // app, B.
                while (count < useCount && i < queryStats.size) {
                    val usageStats = queryStats[i++]
                    val packageName = usageStats.packageName
                    if (packageName == context.packageName) {
                        continue
                    }
                    // Packages with no launcher entry are skipped and do not raise count.
                    packageManager.getLaunchIntentForPackage(packageName) ?: continue

                    // A package that can no longer be found throws NameNotFoundException and is
                    // skipped like the other misses.
                    val info = try {
                        packageManager.getApplicationInfo(packageName, 0)
                    } catch (e: Exception) {
                        continue
                    }
                    val icon = scaleIcon(info.loadIcon(packageManager), context)
                    val appName = info.loadLabel(packageManager).toString()

                    val isDesktop = appName.contains("桌面")
                    val appUsageInfo = AppUsageInfo(appName, icon, packageName)

                    if (isDesktop) {
                        if (desktopApps.add(appUsageInfo)) {
                            count++
                        }
                    } else if (!items.contains(appUsageInfo)) {
                        count++
                        items.add(appUsageInfo)
                    }

                }
            } else {

                // When there are no more entries than useCount, every entry is taken without a
                // counter, using the same filters and the same duplicate checks.
                for (usageStats in queryStats) {
                    val packageName = usageStats.packageName
                    if (packageName == context.packageName) {
                        continue
                    }
                    packageManager.getLaunchIntentForPackage(packageName) ?: continue
                    val info = packageManager.getApplicationInfo(packageName, 0)
                    val icon = scaleIcon(info.loadIcon(packageManager), context)
                    val appName = info.loadLabel(packageManager).toString()
                    val isDesktop = appName.contains("桌面")

                    val appUsageInfo = AppUsageInfo(appName, icon, packageName)
                    if (isDesktop) {
                        desktopApps.add(appUsageInfo)
                    } else {
                        if (!items.contains(appUsageInfo)) {
                            items.add(appUsageInfo)
                        }
                    }
                }
            }

            // This app is skipped in both loops and appended here, after the ordinary apps and
            // before the desktop ones, so it is listed whenever the stats query returns a list.
            val info = packageManager.getApplicationInfo(context.packageName, 0)
            val icon = scaleIcon(info.loadIcon(packageManager), context)
            val appName = info.loadLabel(packageManager).toString()
            val appUsageInfo = AppUsageInfo(appName, icon, context.packageName)
            if (!items.contains(appUsageInfo)) {
                items.add(appUsageInfo)
            }

            // desktopApps is a HashSet, so these rows come in the set's iteration order rather
            // than in usage order; the launch intent is checked again before each is added.
            for (desktopApp in desktopApps) {
                packageManager.getLaunchIntentForPackage(desktopApp.pkg) ?: continue

                if (!items.contains(desktopApp)) {
                    items.add(desktopApp)
                }
            }

            Log.i("UseGridViewService", "loader")

            queryStats.clear()

        }

        fun scaleIcon(drawable: Drawable, context: Context): Bitmap {
            return IconHelper.toIcon(IconHelper.toBitmap(drawable, IconHelper.dpToPx(context, 60).toInt(), IconHelper.dpToPx(context, 60).toInt(), Bitmap.Config.ARGB_8888))
        }

        override fun onDestroy() {
            items.clear()
        }

        override fun getCount(): Int {
            return this.items.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            val rv = RemoteViews(context.packageName, R.layout.new_install_app_item)
            if (position >= this.items.size) {
                //数据变化后下标可能越界
                return rv;
            }
            val appInfo = this.items[position]
            rv.setTextViewText(R.id.tv_name, appInfo.appName)
            rv.setImageViewBitmap(R.id.iv_icon, appInfo.icon)
            // This action string differs from the one on GridViewService's rows, so a click from
            // this list can be told apart; the package travels under "extra_data".
            val intent = Intent("com.selvilix.myphone.click.use.app")
            intent.setClassName(context, ActionActivity::class.java.name)
            intent.putExtra("extra_data", appInfo.pkg)
            rv.setOnClickFillInIntent(R.id.ll_item, intent)
            return rv
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are positions and are not stable, because each refresh rebuilds the list in a new
         * order.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }


    }
}
