package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.store.ProgressSync
import com.calnotro.huyu.HuyuApplication

/**
 * Uploads the progress when the app leaves the foreground, so that what was learnt is backed up.
 */
class AppLifecycleObserver(private val app: HuyuApplication, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        (app.progressSync.value as ProgressSync).scheduleSync()
    }
}
