@file:Suppress("INVISIBLE_REFERENCE")
package app.backup

import app.theme.AppColors
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composehelpers.MaterialCalls

/**
 * The index is read only inside invoke. Any value not matched there, such as 9, 42 or -1, falls to
 * the else branch and draws the same label.
 */
class AboutPageSections(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val CopyrightSection = AboutPageSections(0)

        @JvmField
        val ProductionTeamSection = AboutPageSections(1)

        @JvmField
        val ThanksSection = AboutPageSections(2)

        @JvmField
        val BadgesHeader = AboutPageSections(3)

        @JvmField
        val BackupSectionItem = AboutPageSections(4)

        @JvmField
        val RestoreSectionItem = AboutPageSections(5)

        @JvmField
        val CopyrightSectionItem = AboutPageSections(6)

        @JvmField
        val BackupButton = AboutPageSections(7)

        @JvmField
        val RestoreButton = AboutPageSections(8)

        /**
         * No branch in invoke names 9, so this instance renders through the else case.
         */
        @JvmField
        val CancelButton = AboutPageSections(9)
    }

    /**
     * p1 must be a Composer and p2 a Number; anything else fails the casts with ClassCastException
     * before any UI is emitted.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The flags arrive boxed, so they are unboxed once here and reused by the skip test in
        // every branch.
        val changed = (p2 as Number).toInt()
        // Each branch opens with the same test. With changed = 16, 16 and 0x11 gives 16, so the
        // body is skipped if the composer is skipping. With changed = 17 the result is 17, so the
        // body runs either way.
        when (index) {
            0 -> {
                // Skips recomposition when nothing changed
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the CompositionLocal key is stored here; the theme typography is
                    // fetched with consume separately for the title and for the body.
                    val typographyLocal = LocalTypography
                    // The section title takes the titleMedium style with FontWeight.Medium applied through TextStyle.copy.
                    // The body text below uses the k style and the color scheme's s color.
                    MaterialCalls.Text("版权说明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        composer.consume(typographyLocal).titleMedium.copy(fontWeight = FontWeight.Medium),
                        composer, 6, 0, 65534)
                    val bodyStyle = composer.consume(typographyLocal).bodyMedium
                    // The paragraph color is the packed value of onSurfaceVariant converted to
                    // Long, while the title above passes 0L in the same position.
                    MaterialCalls.Text("本 App 所有教学内容均为本公司原创，请自由分享，但不要用于商业活动。",
                        null, composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 6, 0, 65530)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch reads styles through MaterialTheme.typography and the color through
                    // MaterialTheme.colorScheme instead of composer.consume. The title is built the
                    // same way as in the other sections.
                    MaterialCalls.Text("制作组", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, MaterialCalls.typography(composer).titleMedium.copy(fontWeight = FontWeight.Medium),
                        composer, 6, 0, 65534)
                    // Every credit line repeats the same pair of reads, bodyMedium for style and
                    // onSurfaceVariant for color, directly before its Text call. Changing the look
                    // of one line therefore means editing only that line's arguments.
                    val designStyle = MaterialCalls.typography(composer).bodyMedium
                    MaterialCalls.Text("课程设计：@青禾、小红书用户@qlm、@Verent",
                        null, MaterialCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, designStyle,
                        composer, 6, 0, 65530)
                    val recordingStyle = MaterialCalls.typography(composer).bodyMedium
                    MaterialCalls.Text("录音：@晴晴、小红书用户@qlm、@朗朗",
                        null, MaterialCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, recordingStyle,
                        composer, 6, 0, 65530)
                    val contributorStyle = MaterialCalls.typography(composer).bodyMedium
                    MaterialCalls.Text("核心贡献：@小松鼠、@Marlo", null, MaterialCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contributorStyle, composer, 6, 0, 65530)
                    val closingStyle = MaterialCalls.typography(composer).bodyMedium
                    MaterialCalls.Text("以及，慷慨地帮助传承上海话的初创项目、让制作组又一次被上海人魅力折服的 @方言小站|林志远",
                        null, MaterialCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closingStyle,
                        composer, 6, 0, 65530)
                }
            }
            // The title is followed by three paragraphs, all drawn with bodyMedium and
            // onSurfaceVariant.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = LocalTypography
                    MaterialCalls.Text("致谢", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typographyLocal).titleMedium.copy(fontWeight = FontWeight.Medium),
                        composer, 6, 0, 65534)
                    val thanksStyle = composer.consume(typographyLocal).bodyMedium
                    // The color scheme key is captured once for the three paragraphs, but each
                    // paragraph still consumes it on its own.
                    val colorSchemeLocal = LocalColorScheme
                    MaterialCalls.Text("感谢小红书用户@云舟 一直push我们。感谢@王晓梅 等老师和评论区的所有老师的支持、包容、鼓励，没有你们，《讲上海话》App不可能制作完成并持续更新。",
                        null, composer.consume(colorSchemeLocal).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, thanksStyle, composer, 6, 0, 65530)
                    val supportStyle = composer.consume(typographyLocal).bodyMedium
                    MaterialCalls.Text("为推广上海话，我们一直希望将App免费提供给大家。作为民间团队，实力有限。由于前期投入资金和精力远超预期，还希望大家多多支持。",
                        null, composer.consume(colorSchemeLocal).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, supportStyle, composer, 6, 0, 65530)
                    val clipsStyle = composer.consume(typographyLocal).bodyMedium
                    MaterialCalls.Text("《蛮好的人生》这部剧让开发团队感受到了上海话的动人。故在本App节选了115个、每个5秒左右的片段，希望能借此让大家感受到更多上海话的魅力。如涉及版权问题，请第一时间联系我们删除视频片段。",
                        null, composer.consume(colorSchemeLocal).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, clipsStyle, composer, 6, 0, 65530)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = LocalTypography
                    // The header style is built into a variable before the call rather than
                    // inline, and it produces the same titleMedium with Medium weight as the
                    // section titles.
                    val headerStyle = composer.consume(typographyLocal).titleMedium.copy(fontWeight = FontWeight.Medium)
                    // Unlike the other titles, this header passes a padding modifier built from
                    // Modifier with 16 and 4 as arguments.
                    MaterialCalls.Text("徽章", Modifier.padding(top = 16.dp, bottom = 4.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0,
                        65532)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Sections 4–6 build the same modifier from Modifier. Changing one changes the
                    // spacing of that card only.
                    BackupSectionCard(Modifier.padding(top = 16.dp), composer, 6)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same structure as branch 4: the card receives its own top-padded Modifier,
                    // the composer and a fixed integer.
                    RestoreSectionCard(Modifier.padding(top = 16.dp), composer, 6)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the last of the three card branches; each card composable takes the
                    // modifier, the composer and a fixed integer, in that order.
                    CopyrightSectionCard(Modifier.padding(top = 16.dp), composer, 6)
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Buttons 7 and 8 use AppColors.accent and FontWeight.Medium. Cancel uses the scheme's
                    // s color and no weight argument.
                    MaterialCalls.Text("立即备份", null, AppColors.accent, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 196614, 0, 131034)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Identical to branch 7 except for the label string, so a style change made to
                    // one label has to be repeated here.
                    MaterialCalls.Text("恢复进度", null, AppColors.accent, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 196614, 0, 131034)
                }
            }
            else -> {
                // Reached by index 9 and by every index not listed above.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colorSchemeLocal = LocalColorScheme
                    // The color is consumed from LocalColorScheme here, so it follows the active
                    // theme, whereas branches 7 and 8 read the accent color from AppColors.
                    MaterialCalls.Text("取消", null, composer.consume(colorSchemeLocal).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
            }
        }
        // Skipped and drawn paths both end here, returning Unit because the Function3 signature
        // needs a value.
        return Unit
    }
}
