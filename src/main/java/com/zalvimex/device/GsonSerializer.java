/*
 * Converts a DataDevice into a JSON object with fixed top-level keys, acting as a Gson custom
 * serializer. The two scalar values become primitives. Each nested section is passed back to the
 * supplied context, so its JSON shape comes from whatever Gson does for that section's type.
 */
package com.zalvimex.device;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

class GsonSerializer implements JsonSerializer<DataDevice> {


    GsonSerializer() {

    }

    @Override
    public JsonElement serialize(DataDevice src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();

        // addProperty stores a null value as JSON null instead of leaving the key out.
        result.addProperty("location", src.getLocation());

        result.addProperty("diMobileSdkVersion", src.getSdkVersion());

        result.add("battery", context.serialize(src.getDataDeviceBattery()));

        result.add("directories", context.serialize(src.getDataDeviceDirectories()));

        result.add("geo", context.serialize(src.getDataDeviceGeo()));

        result.add("hardware", context.serialize(src.getDataDeviceHardware()));

        result.add("modified", context.serialize(src.getDataDeviceModified()));

        result.add("os", context.serialize(src.getDataDeviceOS()));

        result.add("unique", context.serialize(src.getDataDeviceUnique()));

        return result;
    }

}
