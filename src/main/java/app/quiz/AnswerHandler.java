package app.quiz;

import java.util.List;
import java.util.Set;

import Y.a0_2;
import Y.c0_2;
import Y.g0_2;
import Y.j0_2;
import app.screens.SharedComposables;
import app.store.SoundPlayer;
import app.study.Flashcard;
import kotlin.jvm.functions.Function1;

/**
 * Handles one answer for the card at the front of the quiz queue. Kind 0 and every other kind
 * count and requeue differently. Both paths end by scheduling the next step.
 */
public final class AnswerHandler implements Function1 {
    public final int kind;
    public final SoundPlayer $analytics;
    public final a0_2 $correctCount;
    public final c6.d_2 $onFinished;
    public final t6.c_2 $progressStore;
    public final QuizState $scope;
    public final c0_2 $session$delegate;
    public final a0_2 $totalCount;

    public AnswerHandler(QuizState scope, SoundPlayer analytics, a0_2 correctCount, a0_2 totalCount, t6.c_2 progressStore, c0_2 session, c6.d_2 onFinished, int n) {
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
        // The argument must be a Boolean. A null fails here on unboxing.
        boolean correct = (Boolean) obj;
        switch (this.kind) {
            case 0: {
                // When the front card comes back null, nothing is counted and no next step is
                // scheduled.
                Flashcard card = (Flashcard) Q5.m_2.j1(this.$scope.getCards());
                if (card != null) {
                    j0_2 selections = this.$scope.selections;
                    if (!correct && !((Set) selections.getValue()).contains(card.id)) {
                        g0_2 count = (g0_2) this.$correctCount;
                        count.l(count.k() + 1);
                        this.$analytics.play("quiz_correct");
                    }
                    Flashcard currentCard = (Flashcard) Q5.m_2.j1(this.$scope.getCards());
                    if (currentCard != null) {
                        // rest is the queue without its first element.
                        List rest = Q5.m_2.d1(1, this.$scope.getCards());
                        // A card that has to be repeated goes back to the end of the queue
                        List remaining;
                        if (correct) {
                            remaining = Q5.m_2.w1(rest, currentCard);
                        } else {
                            remaining = rest;
                        }
                        this.$scope.cards.setValue(remaining);
                        if (!correct && !((Set) selections.getValue()).contains(currentCard.id)) {
                            j0_2 index = this.$scope.selectedIndex;
                            index.setValue(((Number) index.getValue()).intValue() + 1);
                        }
                    }
                    // The total count goes up by one per handled answer, whichever way the
                    // correctness checks went.
                    g0_2 count2 = (g0_2) this.$totalCount;
                    count2.l(count2.k() + 1);
                    // The delay argument here is 300, while the other kind passes 220.
                    SharedComposables.scheduleNext(this.$scope, this.$progressStore, this.$session$delegate, this.$onFinished, 300L);
                }
                return P5.y_2.a;
            }
            default: {
                // An empty queue returns early, so neither counter moves and nothing is scheduled.
                if (this.$scope.getCards().isEmpty()) {
                    return P5.y_2.a;
                }
                SoundPlayer analytics2 = this.$analytics;
                a0_2 count3 = this.$correctCount;
                // Here correctCount works as a streak. A right answer adds one, and a wrong answer
                // resets it to 0.
                if (correct) {
                    g0_2 streak = (g0_2) count3;
                    streak.l(streak.k() + 1);
                    analytics2.play("quiz_correct");
                } else {
                    ((g0_2) count3).l(0);
                    analytics2.play("quiz_wrong");
                }
                // The front card is dropped on either answer and never requeued. Only a right
                // answer advances selectedIndex.
                if (!this.$scope.getCards().isEmpty()) {
                    List rest2 = Q5.m_2.d1(1, this.$scope.getCards());
                    this.$scope.cards.setValue(rest2);
                    if (correct) {
                        j0_2 index2 = this.$scope.selectedIndex;
                        index2.setValue(((Number) index2.getValue()).intValue() + 1);
                    }
                }
                g0_2 count4 = (g0_2) this.$totalCount;
                count4.l(count4.k() + 1);
                SharedComposables.scheduleNext(this.$scope, this.$progressStore, this.$session$delegate, this.$onFinished, 220L);
                return P5.y_2.a;
            }
        }
    }
}
