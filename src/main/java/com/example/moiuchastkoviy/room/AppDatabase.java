/*
 * Declares the Room database as an abstract class, where each abstract method returns the DAO for
 * one group of tables and Room's generated implementation supplies the bodies. Callers get the
 * single instance from App, as MainActivity does through App.instance.database, and reach every
 * table only through these accessors.
 */
package com.example.moiuchastkoviy.room;

import androidx.room.RoomDatabase;

import com.example.moiuchastkoviy.dao.AboutAppDao;
import com.example.moiuchastkoviy.dao.AboutUsContextDao;
import com.example.moiuchastkoviy.dao.ArticlesDao;
import com.example.moiuchastkoviy.dao.CategoryDao;
import com.example.moiuchastkoviy.dao.CitiesAndRegionsDao;
import com.example.moiuchastkoviy.dao.ContactDao;
import com.example.moiuchastkoviy.dao.ReviewDao;
import com.example.moiuchastkoviy.dao.ShortArticleDao;
import com.example.moiuchastkoviy.dao.StatementDao;
import com.example.moiuchastkoviy.dao.ZokonodatelstvoDao;

/**
 * The app's database; Room.databaseBuilder finds AppDatabase_Impl beside it.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CategoryDao categoryDao();

    public abstract ArticlesDao articlesDao();

    public abstract ShortArticleDao shortArticleDao();

    public abstract CitiesAndRegionsDao citiesAndRegionsDao();

    public abstract ContactDao contactDao();

    public abstract StatementDao statementDao();

    public abstract AboutUsContextDao aboutUsContextDao();

    /**
     * This accessor has no Dao suffix, unlike the others, so callers must use the name aboutApp.
     */
    public abstract AboutAppDao aboutApp();

    public abstract ZokonodatelstvoDao zokonodatelstvoDao();

    public abstract ReviewDao reviewDao();
}
