package repository

import de.miritra.tcpep.user.User
import de.miritra.tcpep.workingtime.WorkingTime
import app.login.LoginData
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Access point for user and working time data. Makes the login request and observes users and
 * weeks preferences. Also provides position of the currently displayed viewpager.
 *
 */
interface WorkingTimeRepository {

    /**
     * Login a user by requesting user and weeks data from an external api
     *
     * @param login Login data object. Contains employer number, personnel number and password.
     * @return Login data gets posted to an external server. User and weeks data of the response gets saved locally.
     */
    fun login(login: LoginData): Completable

    /**
     * Observes the user data from shared preferences
     *
     * @return Observable that emits the latest user data
     */
    fun observeUser(): Observable<User>

    /**
     * Observes working time week data for an year/calendar week pair
     *
     * @param year The year
     * @param calendarWeek The calendar week
     * @return Observable that emits the weeks times
     */
    fun observeWeek(year: Int, calendarWeek: Int): Observable<List<WorkingTime>>

    /**
     * Observes the position of the currently displayed viewpager item.
     * When no position is saved, 0 (default value) is emitted.
     *
     * @return Observable that emits the latest week viewpager position
     */
    fun observeViewpagerPos(): Observable<Int>

    /**
     * Saves the currently shown viewpager position
     *
     * @param position The current position in the viewpager. A negative position deletes the saved one.
     * @return Completable to be able to chain events
     */
    fun saveViewpagerPos(position: Int): Completable
}
