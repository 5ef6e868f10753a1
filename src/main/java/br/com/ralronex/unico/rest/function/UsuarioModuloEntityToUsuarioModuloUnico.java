package br.com.ralronex.unico.rest.function;

import br.com.ralronex.tributacao.domain.aise.UsuarioModuloEntity;
import br.com.ralronex.unico.rest.domain.UsuarioModuloUnico;

import java.util.function.Function;

/**
 * Maps a user's módulo link to the Unico one, by the módulo's key.
 */
public class UsuarioModuloEntityToUsuarioModuloUnico implements Function<UsuarioModuloEntity, UsuarioModuloUnico> {

    @Override
    public UsuarioModuloUnico apply(UsuarioModuloEntity item) {
        UsuarioModuloUnico unico = new UsuarioModuloUnico();
        unico.setModulo(item.getId().getModulo().getModulo());
        return unico;
    }
}
