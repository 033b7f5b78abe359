/*
 * An immutable ResultState that carries one integer score, compared and hashed by that score
 * alone.
 */
package app.course.ui2;

public final class ResultScore implements ResultState {
    public final int score;

    public ResultScore(int i) {
        this.score = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultScore)) {
            return false;
        }
        ResultScore resultScore = (ResultScore) obj;
        return this.score == resultScore.score;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal scores give equal hashes.
        return Integer.hashCode(this.score);
    }

    @Override
    public final String toString() {
        // A score of 3 prints as Results(score=3).
        return new StringBuilder("Results(score=").append(this.score).append(")").toString();
    }
}
