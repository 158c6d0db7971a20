package com.yo.appcustom.pk6559671011040560131.net.api;

/**
 * The API host's endpoints (https://api.example/); each screen adds the calls it makes.
 */
public interface ApiService {
}
