/*
 * Settings screen for the two app widgets. The user sets how many used and installed apps the
 * widgets list, and both counts go to "useCount" and "installCount" in the "config" preferences
 * that UseGridViewService and GridViewService read; ActionActivity is then started with a refresh
 * action. On first launch it broadcasts an install-shortcut request once, and it shows a fixed
 * grid of two apps that open their store page. Each onResume probes usage stats and, when too
 * little comes back, asks the user through a dialog to grant usage access.
 */
package com.selvilix.myphone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.launcher.AppInfo
import app.launcher.AppListAdapter
import app.launcher.CancelClickListener
import app.launcher.GrantClickListener
import app.launcher.ViewIds

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<Button>(ViewIds.btn_save).setOnClickListener {
            // An empty field means the default of 32, which matches the factories' fallback; any
            // other text must parse as an integer, or toInt throws.
            var useCount = findViewById<EditText>(ViewIds.et_use_count).text.toString()
            if (useCount.isEmpty()) {
                useCount = "32"
            }

            var installCount = findViewById<EditText>(ViewIds.et_install_count).text.toString()
            if (installCount.isEmpty()) {
                installCount = "32"
            }

            // commit writes synchronously, so the new counts are stored before ActionActivity is
            // started for the refresh.
            getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                    .putInt("useCount", useCount.toInt()).putInt("installCount", installCount.toInt()).commit()

            Toast.makeText(this, "更新成功", Toast.LENGTH_LONG).show()

            val intent = Intent(this, ActionActivity::class.java)
            intent.action = "com.example.myphone.click.refresh"
            startActivity(intent)
        }

        // Reads with the same default of 32, so the fields show what the widgets will actually
        // use.
        val useCount = getSharedPreferences("config", Context.MODE_PRIVATE).getInt("useCount", 32)
        val installCount = getSharedPreferences("config", Context.MODE_PRIVATE).getInt("installCount", 32)

        findViewById<EditText>(ViewIds.et_use_count).setText(useCount.toString())
        findViewById<EditText>(ViewIds.et_install_count).setText(installCount.toString())

        // The "installed" flag is set right after the broadcast, so the shortcut request is only
        // sent on the first launch for as long as the preferences persist.
        if (!getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("installed", false)) {
            val addShortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
            val shortcutName = resources.getString(R.string.app_name)
            val iconResource = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher)
            val launcherIntent = Intent(this, MainActivity::class.java)
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName)
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource)
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent)
            sendBroadcast(addShortcutIntent)
            getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("installed", true).commit()
        }

        val gridView = findViewById<GridView>(R.id.gv_share_app)
        val adapter = AppListAdapter()
        // The entries are fixed in code; a tap passes the clicked entry's package name to
        // openMarket.
        adapter.items.add(AppInfo("我的信", R.mipmap.wodexin, "com.lazymc.smstoemail"))
        adapter.items.add(AppInfo("锁屏猫", R.mipmap.suopinmao, "com.lazymc.lockmsg"))
        gridView.setOnItemClickListener { parent, _, position, _ ->
            val appInfo = parent.getItemAtPosition(position) as AppInfo
            openMarket(this, appInfo.packageName)
        }

        gridView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        try {
            val usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as android.app.usage.UsageStatsManager
            val nowTimestamp = System.currentTimeMillis()
            // A one-minute daily query acts as a permission check. Without usage access the list
            // comes back empty, so more than one entry is taken as granted.
            var queryUsageStats = usageStatsManager.queryUsageStats(android.app.usage.UsageStatsManager.INTERVAL_DAILY, nowTimestamp - 60 * 1000, nowTimestamp)
            if (queryUsageStats.size > 1) {
                (getSystemService(Context.USAGE_STATS_SERVICE) as android.app.usage.UsageStatsManager)
                        .queryUsageStats(android.app.usage.UsageStatsManager.INTERVAL_BEST, System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 7, System.currentTimeMillis())
            } else {
                // The dialog cannot be cancelled, so the user must pick one of the two buttons;
                // both listeners receive this activity.
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setTitle("使用提示")
                builder.setMessage("此软件要正常使用,必须获取应用使用情况权限,请授予本应用权限")
                builder.setNegativeButton("不了", CancelClickListener(this@MainActivity))
                builder.setPositiveButton("去授权", GrantClickListener(this@MainActivity))
                builder.create().show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmStatic
        fun openMarket(activity: MainActivity, pkg: String) {
            // Tries a market: URI first. If starting it throws, for example when no app handles
            // that scheme, a toast is shown and a web page is opened instead. A failure of that
            // second start is not caught here.
            try {
                val marketUri = "market://details?id=$pkg"

                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data = Uri.parse(marketUri)
                activity.startActivity(viewIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity.applicationContext, "打开应用商店失败", Toast.LENGTH_SHORT).show()
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data = Uri.parse("http://app.mi.com/detail/163525?ref=search")
                activity.startActivity(viewIntent)
            }


        }
    }
}
