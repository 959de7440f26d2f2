/*
 * Backs the repository with a REST service and RxSharedPreferences, keeping the user and the list
 * of weeks as JSON strings. Login posts the credentials, writes both values from the response, and
 * turns HTTP 400, 401 and 403 failures into AuthException. The observe methods return preference
 * streams, which emit the stored value and then each later write. Those streams are subscribed on
 * the io scheduler. Each preference is created lazily on first use and then shared by both the
 * writers and the readers.
 */
package repository

import de.miritra.tcpep.network.Login
import de.miritra.tcpep.user.User
import de.miritra.tcpep.workingtime.Week
import de.miritra.tcpep.workingtime.WorkingTime
import retrofit2.HttpException
import app.login.LoginData
import network.RestService
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

class WorkingTimeRepositoryImpl(
    private val restService: RestService,
    private val sharedPreferences: RxSharedPreferences,
    private val moshi: Moshi
) : WorkingTimeRepository {

    // User preference stored as JSON under "user"
    private val userPrefs: Preference<User> by lazy {
        // Until login stores a user, observers receive User.createEmpty().
        sharedPreferences.getObject("user", User.createEmpty(), object : Preference.Converter<User> {
            // The !! turns a null parse result into a NullPointerException.
            override fun deserialize(serialized: String): User =
                moshi.adapter<User>(User::class.java).fromJson(serialized)!!

            override fun serialize(value: User): String =
                moshi.adapter<User>(User::class.java).toJson(value)
        })
    }

    // List of weeks stored as JSON under "weeks"
    private val weeksPrefs: Preference<List<Week>> by lazy {
        // The List<Week> type, shared by the reading and writing sides of the adapter.
        val type = Types.newParameterizedType(List::class.java, Week::class.java)
        // Before any login, observeWeek sees this empty default and emits an empty list.
        sharedPreferences.getObject("weeks", emptyList(), object : Preference.Converter<List<Week>> {
            override fun deserialize(serialized: String): List<Week> =
                moshi.adapter<List<Week>>(type).fromJson(serialized)!!

            override fun serialize(value: List<Week>): String =
                moshi.adapter<List<Week>>(type).toJson(value)
        })
    }

    // Integer preference with default 0
    private val viewpagerPosPref: Preference<Int> by lazy {
        sharedPreferences.getInteger("viewpager_pos", 0)
    }

    override fun observeUser(): Observable<User> =
        userPrefs.asObservable().subscribeOn(Schedulers.io())

    override fun observeViewpagerPos(): Observable<Int> =
        viewpagerPosPref.asObservable().subscribeOn(Schedulers.io())

    override fun saveViewpagerPos(position: Int): Completable =
        Completable.fromAction { setViewpagerPos(position) }.subscribeOn(Schedulers.io())

    private fun setViewpagerPos(position: Int) {
        // Zero and positive positions are stored, and any negative one removes the key. For
        // example, saveViewpagerPos(-1) deletes it, so observers then get the default 0.
        if (position >= 0) viewpagerPosPref.set(position) else viewpagerPosPref.delete()
    }

    /**
     * The request and both preference writes run on the io scheduler, not on the subscriber's
     * thread.
     */
    override fun login(login: LoginData): Completable =
        restService.login(Login(login.employerNumber, login.personnelNumber, login.password))
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { response ->
                Completable.fromAction {
                    // The user is written before the weeks, so user observers may be notified
                    // before week observers.
                    userPrefs.set(response.user)
                    weeksPrefs.set(response.weeks)
                }
            }
            // HTTP 400, 401 and 403 become an AuthException
            .onErrorResumeNext { error ->
                if (error is HttpException && error.code() in setOf(HTTP_BAD_REQUEST, HTTP_UNAUTHORIZED, HTTP_FORBIDDEN)) {
                    // For example, a 401 response ends the Completable with AuthException.
                    Completable.error(AuthException())
                } else {
                    // Other errors, such as a 500 response or a network IOException, pass through
                    // unchanged.
                    Completable.error(error)
                }
            }

    override fun observeWeek(
        year: Int, calendarWeek: Int
    ): Observable<List<WorkingTime>> =
        weeksPrefs.asObservable().subscribeOn(Schedulers.io()).map { weeks ->
            weeks.find {
                // If several weeks match, the first one wins. With no match, or with null times,
                // orEmpty yields an empty list.
                it.year == year && it.calendarWeek == calendarWeek
            }?.times.orEmpty()
        }

    companion object
}
