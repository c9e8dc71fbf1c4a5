package be.cymevel.appbusiness.api.services.login;

import be.cymevel.common.api.models.login.RegisterError;

public interface RequestRegisterCallback {

    void onErrorRegister(RegisterError error);

    /**
     * Will be called after a successful registration.
     */
    void onSuccessRegister();

}
