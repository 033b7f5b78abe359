package app.backup

/** The grid's dashboard row: the same item as [ComposableItemContent] (lessons done, streak). */
typealias DashboardRow = ComposableItemContent

/** The grid's progress section: the same item as [SpacedComposableContent]. */
typealias TopicCategoryDropdown = SpacedComposableContent

/** The grid's fixed items, under the names AchievementGridBuilder reads: [AboutPageSections] 3 to 6. */
object AboutComposableSingletons {
    @JvmField val badgesHeader = AboutPageSections.BadgesHeader
    @JvmField val backupSection = AboutPageSections.BackupSectionItem
    @JvmField val restoreSection = AboutPageSections.RestoreSectionItem
    @JvmField val copyrightSection = AboutPageSections.CopyrightSectionItem
}
