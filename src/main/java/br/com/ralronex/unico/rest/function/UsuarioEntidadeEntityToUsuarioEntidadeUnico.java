package br.com.ralronex.unico.rest.function;

import br.com.ralronex.tributacao.domain.aise.UsuarioEntidadeEntity;
import br.com.ralronex.unico.rest.domain.UsuarioEntidadeUnico;

import java.util.function.Function;

/**
 * Maps a user's entidade link to the Unico one, by the entidade's key.
 */
public class UsuarioEntidadeEntityToUsuarioEntidadeUnico implements Function<UsuarioEntidadeEntity, UsuarioEntidadeUnico> {

    @Override
    public UsuarioEntidadeUnico apply(UsuarioEntidadeEntity item) {
        UsuarioEntidadeUnico unico = new UsuarioEntidadeUnico();
        unico.setEntidade(item.getId().getEntidade().getId());
        return unico;
    }
}
