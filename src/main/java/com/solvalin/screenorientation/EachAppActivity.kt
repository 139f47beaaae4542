/*
 * Loads every installed app off the main thread and marks the ones that have a launcher or home
 * activity. It shows a filtered, label-sorted list, and tapping a row opens a dialog to pick or
 * clear an orientation for that app. The checkbox, the search field and the close button all call
 * showApps again over the same loaded apps, so filtering never queries the package manager twice.
 * Choices go into the injected ForegroundPackageSettings, keyed by package name, and AppAdapter
 * reads them back when it binds each row.
 */
package com.solvalin.screenorientation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvalin.screenorientation.base.BaseBindingQuickAdapter
import com.solvalin.screenorientation.databinding.ItemEachAppBinding
import com.solvalin.screenorientation.databinding.LayoutOrientationItemBinding
import com.solvalin.screenorientation.setting.SystemSettings
import com.solvalin.screenorientation.tools.ForegroundPackageSettings
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.tools.getInstalledPackagesCompat
import com.solvalin.screenorientation.tools.queryIntentActivitiesCompat
import com.solvalin.screenorientation.view.UsageAppPermissionDialog
import com.solvalin.screenorientation.widget.Functions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the installed apps and stores an orientation for each chosen one, applied while that app
 * is in the foreground.
 */
@AndroidEntryPoint
class EachAppActivity : Hilt_EachAppActivity() {

    /**
     * Set by inject in Hilt_EachAppActivity when the context becomes available. Since it is
     * lateinit, reading it before then throws.
     */
    @Inject
    lateinit var foregroundPackageSettings: ForegroundPackageSettings

    /**
     * A single adapter lives as long as the activity; showApps only swaps the list it holds.
     */
    private val appAdapter = AppAdapter()

    // Every app, launcher or not, as loaded; the list shows the part that matches the filter.
    private var apps = emptyList<AppInfo>()

    override fun onInitData() {
        StatusBarUtils.setStatusBar(this, false, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = appAdapter
        // The foreground app can be told only with usage access.
        if (!SystemSettings.hasUsageAccess(this)) {
            UsageAppPermissionDialog.show(supportFragmentManager)
        }
        // The bar covers the load. Until makeAppList returns, apps is still empty, so any showApps
        // call triggered by the checkbox or search shows nothing.
        binding.progressBar.isVisible = true
        lifecycleScope.launch {
            // Listing packages and loading every label is slow, so it runs on the IO dispatcher;
            // the result is assigned back on the main thread before the list is shown.
            apps = withContext(Dispatchers.IO) { makeAppList(this@EachAppActivity) }
            binding.progressBar.isVisible = false
            showApps()
        }
    }

    override fun onInitView() {
    }

    override fun onInitClick() {
        binding.btnReturn.setOnClickListener { finish() }
        // Toggling adds or removes the apps that have no launcher or home entry.
        binding.checkbox.setOnCheckedChangeListener { _, _ -> showApps() }
        binding.ibSearch.setOnClickListener {
            binding.llEdt.isVisible = true
            binding.searchWindow.requestFocus()
        }
        binding.ivClose.setOnClickListener {
            // Clearing the text fires doAfterTextChanged, so the unfiltered list comes back before
            // the field is hidden.
            binding.searchWindow.setText("")
            binding.llEdt.isVisible = false
        }
        binding.searchWindow.doAfterTextChanged { showApps() }
        appAdapter.setOnItemClickListener { adapter, _, position ->
            showOrientationDialog(adapter.items[position], position)
        }
    }

    /**
     * Launcher apps only, or all apps with the checkbox, whose label or package holds the search
     * text; the loaded list is already sorted by label.
     */
    private fun showApps() {
        // Empty text matches every app, because contains of an empty string is true. With text
        // "cam", a label "Camera" or a package holding "camera" matches, ignoring case.
        val text = binding.searchWindow.text.toString().trim()
        appAdapter.submitList(apps.filter {
            (binding.checkbox.isChecked || it.launcher) &&
                (it.label.contains(text, true) || it.packageName.contains(text, true))
        })
    }

    /**
     * Offers every orientation and, last, clear (the null entry); the choice is stored for the
     * app's package and its row is redrawn.
     */
    private fun showOrientationDialog(app: AppInfo, position: Int) {
        val orientationAdapter = OrientationAdapter()
        // Appending null adds one entry after the orientations. OrientationAdapter draws it as the
        // clear row, and picking it passes null as the orientation.
        orientationAdapter.submitList(Functions.orientations + null)
        val dialog = AlertDialog.Builder(this).setTitle(app.label)
            .setView(RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = orientationAdapter
            }).create()
        orientationAdapter.setOnItemClickListener { adapter, _, index ->
            foregroundPackageSettings.set(app.packageName, adapter.items[index]?.function?.orientation)
            // Only the tapped row is redrawn, and rebinding it re-reads the stored orientation
            // through foregroundPackageSettings.get.
            appAdapter.notifyItemChanged(position)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun makeAppList(context: Context): List<EachAppActivity.AppInfo> {
        val pm = context.packageManager
        // Packages with no applicationInfo are dropped by mapNotNull.
        val all = pm.getInstalledPackagesCompat(PackageManager.GET_ACTIVITIES)
            .mapNotNull { it.applicationInfo }.map { it to false }

        // MATCH_ALL asks the system not to filter out results it would otherwise hide.
        val launcher =
            pm.queryIntentActivitiesCompat(
                categoryIntent(Intent.CATEGORY_LAUNCHER),
                PackageManager.MATCH_ALL
            )
                .mapNotNull { it.activityInfo }.map { it to true }

        // Home activities also count as launcher entries, so a home app with no launcher icon
        // still shows while the checkbox is off.
        val home =
            pm.queryIntentActivitiesCompat(
                categoryIntent(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_ALL
            )
                .mapNotNull { it.activityInfo }.map { it to true }

        // Launcher and home entries come before the full package list. That way distinctBy keeps
        // their flag of true, and packages found only as installed get false. This app's own
        // package is left out, and the result is sorted by label.
        return (launcher + home + all)
            .filter { it.first.packageName != context.packageName }
            .distinctBy { it.first.packageName }
            .map { pm.appInfo(it.first, it.second) }
            .sortedBy { it.label }
    }

    private fun categoryIntent(category: String): Intent {
        return Intent(Intent.ACTION_MAIN).addCategory(category)
    }

    /**
     * The label is loaded from the given item. For a launcher or home entry it is the activity's
     * label, which can differ from the application's.
     */
    private fun PackageManager.appInfo(
        info: PackageItemInfo,
        launcher: Boolean
    ): EachAppActivity.AppInfo {
        return EachAppActivity.AppInfo(
            info,
            info.loadLabel(this).toString(),
            info.packageName,
            launcher
        )
    }

    /**
     * info is kept so the icon is loaded only when a row is bound; launcher decides whether the
     * row shows without the checkbox.
     */
    class AppInfo(
        val info: PackageItemInfo,
        val label: String,
        val packageName: String,
        val launcher: Boolean
    )

    /**
     * A row shows the app's icon, label and package, and its stored orientation when it has one.
     */
    private inner class AppAdapter : BaseBindingQuickAdapter<AppInfo, ItemEachAppBinding>() {
        override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: AppInfo?) {
            val app = item ?: return
            val row = ItemEachAppBinding.bind(holder.itemView)
            row.appIcon.setImageDrawable(app.info.loadIcon(context.packageManager))
            row.appName.text = app.label
            row.appPackage.text = app.packageName
            // A package with no stored value, or with a stored orientation that Functions.find
            // does not match, hides both orientation views.
            val entity = foregroundPackageSettings.get(app.packageName)?.let { Functions.find(it) }
            row.orientationIcon.isVisible = entity != null
            row.orientationName.isVisible = entity != null
            if (entity != null) {
                row.orientationIcon.setImageResource(entity.icon)
                row.orientationName.setText(entity.label)
            }
        }
    }

    /**
     * An orientation row, or the clear row for the null entry.
     */
    private class OrientationAdapter :
        BaseBindingQuickAdapter<Functions.OrientationEntity?, LayoutOrientationItemBinding>() {
        override fun onBindViewHolder(
            holder: BaseBindingHolder,
            position: Int,
            item: Functions.OrientationEntity?
        ) {
            val row = LayoutOrientationItemBinding.bind(holder.itemView)
            // The null entry gets the remove icon and the clear label.
            row.icon.setImageResource(item?.icon ?: R.mipmap.ic_remove)
            row.name.setText(item?.label ?: R.string.label_clear)
        }
    }
}
