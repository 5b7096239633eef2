/*
 * Part of the LitePal stand-in (see LitePal): a query built by LitePal.where or LitePal.order.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;
    private final String orderBy;

    FluentQuery(String[] conditions, String orderBy) {
        this.conditions = conditions;
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.table(modelClass).query(LitePal.tableName(modelClass), null,
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions), null, null, orderBy)) {
            List<Field> columns = LitePal.columns(modelClass);
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                LitePal.setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    // Every field that is not a String is read as a long, unlike LitePal, which
                    // maps int, boolean, double and other supported types each to its own column.
                    field.set(model, field.getType() == String.class ? cursor.getString(index) : cursor.getLong(index));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}
