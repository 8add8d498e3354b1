/*
 * Stores ad ids in the SQLite table kodeiklan of the database dbiklan. tambah inserts one row,
 * ambil reads all rows as a flat list and deleteall empties the table. ActivitySplash clears the
 * table before inserting, so after a fetch it holds one row.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class kodeDB extends SQLiteOpenHelper {

    public kodeDB(Context context) {
        super(context, "dbiklan", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_IKLAN_TABLE = "CREATE TABLE kodeiklan("
                + "idapk TEXT,"
                + "banner TEXT,"
                + "intersitial TEXT,"
                + "startappid TEXT)";
        db.execSQL(CREATE_IKLAN_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the stored ids, and the next splash then fetches them again.
        db.execSQL("DROP TABLE IF EXISTS kodeiklan");
        onCreate(db);
    }

    public void tambah(String idapk, String banner, String intersitial, String startappid ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idapk", idapk);
        values.put("banner", banner);
        values.put("intersitial", intersitial);
        values.put("startappid", startappid);
        db.insert("kodeiklan", null, values);
        db.close();
    }

    /**
     * Returns four strings per row in column order: idapk, banner, intersitial, startappid. An
     * empty table gives an empty list. Example: two rows give eight entries, with the second row's
     * banner at index 5.
     */
    public ArrayList<String> ambil(){
        ArrayList<String> dataKode= new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM kodeiklan",null);
        if(c.moveToFirst()){
            do{
                dataKode.add(c.getString(0));
                dataKode.add(c.getString(1));
                dataKode.add(c.getString(2));
                dataKode.add(c.getString(3));
            }while(c.moveToNext());
        }
        c.close();
        return dataKode;
    }

    public void deleteall(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from kodeiklan");
        db.close();
    }
}
