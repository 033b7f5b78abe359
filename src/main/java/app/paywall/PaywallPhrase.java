package app.paywall;


// A phrase with its gloss and artwork resource.
public final class PaywallPhrase {
    public final String phrase;
    public final String gloss;
    public final int artRes;

    public PaywallPhrase(String phrase, String gloss, int artRes) {
        this.phrase = phrase;
        this.gloss = gloss;
        this.artRes = artRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaywallPhrase)) {
            return false;
        }
        PaywallPhrase other = (PaywallPhrase) o;
        if (!phrase.equals(other.phrase)) {
            return false;
        }
        if (!gloss.equals(other.gloss)) {
            return false;
        }
        return artRes == other.artRes;
    }

    @Override
    public final int hashCode() {
        int result = phrase.hashCode() * 31;
        // Folds the gloss hash into the running hash.
        result = (result + gloss.hashCode()) * 31;
        return Integer.hashCode(artRes) + result;
    }

    @Override
    public final String toString() {
        // Appends the resource id and the closing text, then builds the string.
        return new StringBuilder("PaywallPhrase(phrase=").append(phrase).append(", gloss=").append(gloss)
                .append(", artRes=").append(artRes).append(")").toString();
    }
}
