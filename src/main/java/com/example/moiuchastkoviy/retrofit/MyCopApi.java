/*
 * Declares the HTTP GET requests the app sends through Retrofit. Each returns a Call that sends
 * nothing until it is executed or enqueued. The paths have no leading slash, so they resolve
 * relative to the base URL the Retrofit instance is built with.
 */
package com.example.moiuchastkoviy.retrofit;

import com.example.moiuchastkoviy.model.AboutApp;
import com.example.moiuchastkoviy.model.AboutUsContext;
import com.example.moiuchastkoviy.model.Category;
import com.example.moiuchastkoviy.model.CitiesAndRegions;
import com.example.moiuchastkoviy.model.Inspector;
import com.example.moiuchastkoviy.model.ListOfArticles;
import com.example.moiuchastkoviy.model.RegionContact;
import com.example.moiuchastkoviy.model.ResponseModel;
import com.example.moiuchastkoviy.model.Review;
import com.example.moiuchastkoviy.model.Statement;
import com.example.moiuchastkoviy.model.Zokonodatelstvo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The content API, relative to the language's base URL, and the inspector search, relative to
 * App.SEARCH_INSPECTOR_URL.
 */
public interface MyCopApi {
    @GET("categories/")
    Call<List<Category>> getCategories();

    /**
     * The id replaces {id}, so categoryId 5 requests categories/5/.
     */
    @GET("categories/{id}/")
    Call<ListOfArticles> getArticles(@Path("id") int categoryId);

    @GET("cities/")
    Call<CitiesAndRegions> getCitiesAndRegions();

    /**
     * Retrofit rejects a null path value, so id must be set.
     */
    @GET("contacts/{id}/")
    Call<RegionContact> getContacts(@Path("id") Integer id);

    @GET("statements/")
    Call<List<Statement>> getStatements();

    @GET("about-us/")
    Call<ResponseModel<AboutUsContext>> getAboutUsInfo();

    @GET("about-app/")
    Call<AboutApp> getAboutApp();

    @GET("zakonodatelstvo/")
    Call<Zokonodatelstvo> getZakonodatelstvo();

    @GET("review/")
    Call<Review> getReview();

    /**
     * The coordinates go into the query string, as in inspector/?lat=1.5&lng=2.5. A null
     * coordinate is left out.
     */
    @GET("inspector/")
    Call<Inspector> searchInspector(@Query("lat") Double latitude, @Query("lng") Double longitude);
}
