/*
 * Builds the network stack from parts passed in as parameters. A logging interceptor goes into one
 * OkHttpClient, which both Retrofit instances take. The main Retrofit also gets Moshi with ISO
 * date and time adapters and yields RestService. The push Retrofit has no converter and yields
 * PushService.
 */
package network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.LocalDate
import java.time.LocalTime

/**
 * Network module of AppComponent. The backend's base URL is the system property
 * "tcpep.backend", by default a server on this machine.
 */
class AppModule {

    /**
     * Read once per AppModule. A value set here must end in a slash, or Retrofit.Builder.baseUrl
     * throws.
     */
    private val baseUrl = System.getProperty("tcpep.backend", "http://localhost:8080/")

    /**
     * BASIC logs the request and response lines only, without headers or bodies.
     */
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    fun provideOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(logging).build()

    // The generated User and WorkingTime adapters ask Moshi for LocalDate and LocalTime (ISO text).
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(LocalDate::class.java, isoAdapter(LocalDate::parse))
        .add(LocalTime::class.java, isoAdapter(LocalTime::parse))
        .build()

    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun provideRestService(retrofit: Retrofit): RestService = retrofit.create(RestService::class.java)

    /**
     * Without a converter, only Retrofit's built-in converters apply, which cover PushService's
     * form fields and Completable results.
     */
    fun providePushRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun providePushService(retrofit: Retrofit): PushService = retrofit.create(PushService::class.java)

    /**
     * Reads a JSON string and parses it, and writes the value's toString. nullSafe handles JSON
     * null both ways, so parse and toString never see null. Text that is not in ISO form makes
     * parse throw.
     */
    private fun <T> isoAdapter(parse: (String) -> T): JsonAdapter<T> = object : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T = parse(reader.nextString())

        override fun toJson(writer: JsonWriter, value: T?) {
            writer.value(value.toString())
        }
    }.nullSafe()
}
