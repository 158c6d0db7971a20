package com.yo.appcustom.pk6559671011040560131.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per JVM on port 443 of a free loopback address and writes the
 * hosts file that -Djdk.net.hosts.file names, so the app's URLs reach it. Its data folder is
 * -Dbackend.data, else a temporary folder that each start() empties. Tests put content by the URL
 * the code calls and read what the app posted there.
 */
public final class Backend {

    private Backend() {
    }

    /** Starts the server unless this JVM has one; returns its data folder. */
    public static synchronized File start() throws Exception {
        String running = System.getProperty("backend.running");
        if (running != null) {
            if (System.getProperty("backend.data") == null) {
                clear(new File(running));
            }
            return new File(running);
        }
        String folder = System.getProperty("backend.data");
        File data = folder != null ? new File(folder) : Files.createTempDirectory("backend").toFile();
        data.mkdirs();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Backend.class.getResourceAsStream("/backend/server.p12")) {
            keys.load(in, "backend".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "backend".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        // Another JVM (a parallel build) may serve 443 on 127.0.0.1 already: take the next address.
        for (int i = 1; ; i++) {
            String address = "127.0.0." + i;
            try {
                new BackendServer(data, new InetSocketAddress(address, 443), ssl);
            } catch (BindException e) {
                if (i < 100) {
                    continue;
                }
                throw e;
            }
            StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
            try (InputStream in = Backend.class.getResourceAsStream("/backend/hosts")) {
                for (String name : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    if (!name.isEmpty() && !name.startsWith("#")) {
                        hosts.append(address).append(' ').append(name).append('\n');
                    }
                }
            }
            Files.write(new File(System.getProperty("jdk.net.hosts.file")).toPath(), hosts.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty("backend.running", data.getPath());
            return data;
        }
    }

    /** The content of a read of url (GET, or a POST that reads). */
    public static void put(String url, String json) throws IOException {
        put(url + ".json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A file served at url as it is (a picture, a video). */
    public static void put(String url, byte[] bytes) throws IOException {
        File file = file(url);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /** What the app posted to url, oldest first. */
    public static List<JsonObject> posted(String url) {
        List<JsonObject> posts = new ArrayList<>();
        File file = file(url + ".posted");
        try {
            for (String line : file.isFile() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                posts.add(JsonParser.parseString(line).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return posts;
    }

    /** Lets the main looper run until done holds (the app's replies arrive on it), at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the app in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static File file(String url) {
        URI uri = URI.create(url);
        return new File(System.getProperty("backend.running"), uri.getHost() + uri.getPath());
    }

    private static void clear(File folder) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            clear(file);
            file.delete();
        }
    }
}
