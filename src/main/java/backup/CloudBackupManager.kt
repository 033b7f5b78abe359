package backup

/** The cloud backup, as the backup card and the restore task name it: the progress sync. */
typealias CloudBackupManager = app.store.ProgressSync
