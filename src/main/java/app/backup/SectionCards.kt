// The me page's about cards in compiled form (the team, the thanks, the copyright), each a
// SectionCard around its AboutPageSections text.
@file:JvmName("SectionCardsKt")
package app.backup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.backup.AboutPageSections
import app.backup.SectionCard
import composehelpers.composableContent
import composehelpers.invokeComposable

/**
 * Draws the production team section in a card, whatever the function's name says.
 */
fun BackupSectionCard(modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { AboutCard(modifier, AboutPageSections.ProductionTeamSection) }

/**
 * Draws the thanks section in a card.
 */
fun RestoreSectionCard(modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { AboutCard(modifier, AboutPageSections.ThanksSection) }

fun CopyrightSectionCard(modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { AboutCard(modifier, AboutPageSections.CopyrightSection) }

/**
 * Turns the section into ColumnScope content through composableContent and calls it inside the
 * card, so the three public functions differ only in the section they pass.
 */
@Composable
private fun AboutCard(modifier: Modifier, section: AboutPageSections) =
    SectionCard(modifier) { composableContent<@Composable ColumnScope.() -> Unit>(section)() }
