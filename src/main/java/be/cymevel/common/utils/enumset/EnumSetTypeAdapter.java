/*
 * Stores an EnumSet as a single JSON number: write turns the set into an int with
 * EnumSetUtils.encode and emits it, and read takes the next int from the stream and decodes it
 * against the enum class given by the subclass's getEnumType.
 */
package be.cymevel.common.utils.enumset;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;

/**
 * A TypeAdapter for EnumSet, based on integer values
 */
abstract public class EnumSetTypeAdapter<TEnumValue extends Enum<TEnumValue> & EnumSetUtils.EnumValue> extends TypeAdapter<EnumSet<TEnumValue>> {

    abstract protected Class<TEnumValue> getEnumType();

    @Override
    public void write(JsonWriter out, EnumSet<TEnumValue> value) throws IOException {

        int coded = EnumSetUtils.encode(value);

        out.value(coded);

    }

    @Override
    public EnumSet<TEnumValue> read(JsonReader in) throws IOException {

        int coded = in.nextInt();

        return EnumSetUtils.decode(coded, this.getEnumType());
    }

}
