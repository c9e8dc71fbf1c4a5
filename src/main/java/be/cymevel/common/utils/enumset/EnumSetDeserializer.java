/*
 * Converts a JSON number back into an EnumSet for Gson: deserialize reads the element as an int
 * and passes it to EnumSetUtils.decode together with the enum class that the subclass returns.
 */
package be.cymevel.common.utils.enumset;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * A Gson deserializer for EnumSet, based on integer values
 */
abstract public class EnumSetDeserializer<TEnum extends Enum<TEnum> & EnumSetUtils.EnumValue> implements JsonDeserializer<EnumSet<TEnum>> {

    /**
     * Each subclass names its concrete enum class here.
     */
    abstract protected Class<TEnum> getEnumType();

    @Override
    public EnumSet<TEnum> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        int value = json.getAsInt();

        return EnumSetUtils.decode(value, this.getEnumType());
    }
}
