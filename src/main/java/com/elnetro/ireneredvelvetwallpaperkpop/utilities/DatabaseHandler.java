/*
 * Keeps favourite wallpaper addresses in one SQLite table and hands them back as Pojo objects. The
 * helper creates the table on the first open, and getAllData reads it.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.utilities;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store "dbfavorite" of the favourite wallpapers, version 1, in table favorite.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        // Raising this version above 1 runs onUpgrade, which drops the table, so every stored
        // favourite is lost.
        super(context, "dbfavorite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorite(id INTEGER PRIMARY KEY, imageurl TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS favorite");
        onCreate(db);
    }

    /**
     * Every favourite, in the order they were added.
     */
    public List<Pojo> getAllData() {
        List<Pojo> favorites = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // id is an INTEGER PRIMARY KEY, so SQLite gives rising values to rows inserted without
        // one; only imageurl is selected, so it is column 0.
        Cursor cursor = db.rawQuery("SELECT imageurl FROM favorite ORDER BY id", null);
        // An empty table yields an empty list, never null.
        while (cursor.moveToNext()) {
            favorites.add(new Pojo(cursor.getString(0)));
        }
        cursor.close();
        return favorites;
    }
}
