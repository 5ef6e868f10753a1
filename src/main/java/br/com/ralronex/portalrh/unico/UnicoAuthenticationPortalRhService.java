/*
 * Supplies credentials for calls made through the Unico REST client. Each time it is asked, it
 * logs in again through SrvUnico with the portal's fixed integration user. It then wraps the
 * returned token in a new AuthenticationInfo.
 */
package br.com.ralronex.portalrh.unico;

import br.com.ralronex.portalrh.util.Constants;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.rest.auth.AuthenticationInfo;
import br.com.ralronex.unico.rest.auth.UnicoAuthenticationService;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UnicoAuthenticationPortalRhService implements UnicoAuthenticationService {

    @Resource
    private SrvUnico srvUnico;

    @Override
    public AuthenticationInfo getAuthenticationInfo() throws UnicoClientException {

        AuthenticationInfo authInfo = new AuthenticationInfo();
        authInfo.setToken(srvUnico.autenticar(Constants.USUARIO_UNICO, Constants.SENHA_USUARIO_UNICO));
        return authInfo;
    }
}
