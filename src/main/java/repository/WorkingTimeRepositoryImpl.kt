package repository

import de.miritra.tcpep.network.Login
import de.miritra.tcpep.user.User
import de.miritra.tcpep.workingtime.Week
import h7.m_2
import app.login.LoginData
import rest.RestService
import s0.e_2
import s0.g_2
import t4.b_2
import t4.l_2
import x3.r_2
import x3.u_2

class WorkingTimeRepositoryImpl(
    private val restService: RestService,
    private val sharedPreferences: g_2,
    private val moshi: r_2
) : WorkingTimeRepository {

    // User preference stored as JSON under "user"
    private val userPrefs: e_2<User> by lazy {
        sharedPreferences.d("user", User.empty(), object : e_2.a_2<User> {
            // Throws if the stored JSON parses to null.
            override fun a(serialized: String): User =
                moshi.d<User>(User::class.java).b(serialized)!!

            override fun b(value: User): String =
                moshi.d<User>(User::class.java).h(value)
        })
    }

    // List of weeks stored as JSON under "weeks"
    private val weeksPrefs: e_2<List<Week>> by lazy {
        // Element type for the list, shared by the reading and writing sides of the adapter.
        val type = u_2.j(List::class.java, Week::class.java)
        sharedPreferences.d("weeks", emptyList(), object : e_2.a_2<List<Week>> {
            override fun a(serialized: String): List<Week> =
                moshi.d<List<Week>>(type).b(serialized)!!

            override fun b(value: List<Week>): String =
                moshi.d<List<Week>>(type).h(value)
        })
    }

    // Integer preference with default 0
    private val viewpagerPosPref: e_2<Int> by lazy {
        sharedPreferences.c("viewpager_pos", 0)
    }

    override fun observeUser(): l_2<User> =
        userPrefs.b().C(m5.a_2.a())

    override fun observeViewpagerPos(): l_2<Int> =
        viewpagerPosPref.b().C(m5.a_2.a())

    override fun saveViewpagerPos(position: Int): b_2 =
        b_2.h { setViewpagerPos(position) }.o(m5.a_2.a())

    private fun setViewpagerPos(position: Int) {
        // A negative position removes the stored value, so observers fall back to the default 0.
        if (position >= 0) viewpagerPosPref.set(position) else viewpagerPosPref.c()
    }

    override fun login(login: LoginData): b_2 =
        restService.login(Login(login.employerNumber, login.personnelNumber, login.password))
            .l(m5.a_2.a())
            .f { response ->
                b_2.h {
                    // Both values are stored only after a successful response. The user is written
                    // before the weeks.
                    userPrefs.set(response.user)
                    weeksPrefs.set(response.weeks)
                }
            }
            // HTTP 400, 401 and 403 become an AuthException
            .k { error ->
                if (error is m_2 && error.a() in setOf(400, 401, 403)) {
                    // Only 400, 401 and 403 become AuthException. Any other error, HTTP or not,
                    // goes on unchanged.
                    b_2.g(AuthException())
                } else {
                    b_2.g(error)
                }
            }

    override fun observeWeek(
        year: Int, calendarWeek: Int
    ): l_2<List<Week.Time>> =
        weeksPrefs.b().C(m5.a_2.a()).s { weeks ->
            weeks.find {
                // When no week matches both year and calendar week, an empty list is emitted
                // instead of null.
                it.year == year && it.calendarWeek == calendarWeek
            }?.times.orEmpty()
        }

    companion object
}
