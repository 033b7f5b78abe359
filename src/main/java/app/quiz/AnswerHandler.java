/*
 * Applies one answer verdict to the card queue held in QuizState. For a Boolean it updates
 * counters, trims or reorders the cards list, may advance selectedIndex, and then calls
 * SharedComposables.scheduleNext. Kind 0 counts a correct answer only when the first card's id is
 * not in selections, sends a wrongly answered card to the back of the queue, and passes 300L.
 * Every other kind treats $correctCount as a run that resets to 0 on a wrong answer, always drops
 * the first card, plays a sound for wrong answers too, and passes 220L.
 */
package app.quiz;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.screens.SharedComposables;
import app.store.SoundPlayer;
import app.study.Flashcard;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AnswerHandler implements Function1 {
    public final int kind;
    public final SoundPlayer $analytics;
    public final MutableIntState $correctCount;
    public final Function2 $onFinished;
    public final CoroutineScope $progressStore;
    public final QuizState $scope;
    public final MutableState $session$delegate;
    public final MutableIntState $totalCount;

    public AnswerHandler(QuizState scope, SoundPlayer analytics, MutableIntState correctCount, MutableIntState totalCount, CoroutineScope progressStore, MutableState session, Function2 onFinished, int n) {
        this.kind = n;
        this.$scope = scope;
        this.$analytics = analytics;
        this.$correctCount = correctCount;
        this.$totalCount = totalCount;
        this.$progressStore = progressStore;
        this.$session$delegate = session;
        this.$onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed first, so a null or non-Boolean argument throws before any state
        // changes.
        boolean correct = (Boolean) obj;
        switch (this.kind) {
            case 0: {
                // With an empty queue, kind 0 changes no counter and schedules nothing.
                Flashcard card = CollectionsKt.firstOrNull(this.$scope.currentCards());
                if (card != null) {
                    MutableState selections = this.$scope.selections;
                    // A card whose id is already in selections adds no correct count and plays no
                    // sound, even when correct is true.
                    if (correct && !((Set) selections.getValue()).contains(card.id)) {
                        MutableIntState count = this.$correctCount;
                        count.setIntValue(count.getIntValue() + 1);
                        this.$analytics.play("quiz_correct");
                    }
                    // The first card is read again here, and only this second read drives the
                    // reorder below.
                    Flashcard currentCard = CollectionsKt.firstOrNull(this.$scope.currentCards());
                    if (currentCard != null) {
                        List rest = CollectionsKt.drop(this.$scope.currentCards(), 1);
                        // A card that has to be repeated goes back to the end of the queue
                        List remaining;
                        // Example: queue [A, B, C] answered wrong becomes [B, C, A]; answered
                        // right, it becomes [B, C].
                        if (!correct) {
                            remaining = CollectionsKt.plus(rest, currentCard);
                        } else {
                            remaining = rest;
                        }
                        this.$scope.cards.setValue(remaining);
                        if (correct && !((Set) selections.getValue()).contains(currentCard.id)) {
                            MutableState index = this.$scope.selectedIndex;
                            index.setValue(((Number) index.getValue()).intValue() + 1);
                        }
                    }
                    // The total grows by one for every answer given on a non-empty queue, right or
                    // wrong.
                    MutableIntState count2 = this.$totalCount;
                    count2.setIntValue(count2.getIntValue() + 1);
                    // scheduleNext receives the state, the coroutine scope, the session state, the
                    // finish callback and 300L; the other kinds pass 220L instead.
                    SharedComposables.scheduleNext(this.$scope, this.$progressStore, this.$session$delegate, this.$onFinished, 300L);
                }
                return Unit.INSTANCE;
            }
            default: {
                // An empty queue returns before any counter, sound or scheduling.
                if (this.$scope.currentCards().isEmpty()) {
                    return Unit.INSTANCE;
                }
                SoundPlayer analytics2 = this.$analytics;
                MutableIntState count3 = this.$correctCount;
                if (correct) {
                    // Here $correctCount holds a run of correct answers: three correct answers and
                    // then one wrong give 1, 2, 3 and then 0.
                    MutableIntState streak = count3;
                    streak.setIntValue(streak.getIntValue() + 1);
                    analytics2.play("quiz_correct");
                } else {
                    count3.setIntValue(0);
                    analytics2.play("quiz_wrong");
                }
                // Unlike kind 0, the first card is dropped whether the answer is right or wrong,
                // so [A, B, C] becomes [B, C] either way.
                if (!this.$scope.currentCards().isEmpty()) {
                    List rest2 = CollectionsKt.drop(this.$scope.currentCards(), 1);
                    this.$scope.cards.setValue(rest2);
                    if (correct) {
                        // selectedIndex advances on every correct answer, with no test against
                        // selections.
                        MutableState index2 = this.$scope.selectedIndex;
                        index2.setValue(((Number) index2.getValue()).intValue() + 1);
                    }
                }
                MutableIntState count4 = this.$totalCount;
                count4.setIntValue(count4.getIntValue() + 1);
                SharedComposables.scheduleNext(this.$scope, this.$progressStore, this.$session$delegate, this.$onFinished, 220L);
                return Unit.INSTANCE;
            }
        }
    }
}
