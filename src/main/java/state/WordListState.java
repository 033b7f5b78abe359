// Library name under an invented package: kotlinx.serialization's enum serializer with wire names.
package state;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class WordListState {
    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String name, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createAnnotatedEnumSerializer(name, values, names, annotations, null);
    }
}
