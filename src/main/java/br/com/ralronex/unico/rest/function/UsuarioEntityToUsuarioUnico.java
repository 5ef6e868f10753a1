/*
 * Maps a persisted user entity to a UsuarioUnico. Name, e-mail and cpf fall back to data from the
 * linked person when the user's own field is null. Modules and entities are converted one by one
 * through dedicated converters, and the default user group is always added at the end.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.tributacao.domain.aise.UsuarioEntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioModuloEntity;
import br.com.ralronex.unico.rest.domain.GrupoUnico;
import br.com.ralronex.unico.rest.domain.UsuarioUnico;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

public class UsuarioEntityToUsuarioUnico implements Function<UsuarioEntity, UsuarioUnico> {

    @Override
    public UsuarioUnico apply(UsuarioEntity usuarioEntity) {
        UsuarioUnico usuarioUnico = new UsuarioUnico();

        // The id is copied only when present, so a user without one keeps whatever default
        // UsuarioUnico gives it.
        if (Objects.nonNull(usuarioEntity.getIdUnico())) {
            usuarioUnico.setId(usuarioEntity.getIdUnico());
        }

        usuarioUnico.setUsuario(usuarioEntity.getUsuario());
        usuarioUnico.setNome(getNome(usuarioEntity));
        usuarioUnico.setCpf(getCpf(usuarioEntity));
        usuarioUnico.setEmail(getEmail(usuarioEntity));
        usuarioUnico.setSenha(usuarioEntity.getSenha());

        // Only the exact string "S" means active; any other value, including null, yields false.
        usuarioUnico.setAtivo("S".equals(usuarioEntity.getAtivo()));

        if (Objects.nonNull(usuarioEntity.getUsuarioModulos()) && !usuarioEntity.getUsuarioModulos().isEmpty()) {
            usuarioEntity.getUsuarioModulos().stream().forEach(adicionarUsuarioModulo(usuarioUnico));
        }

        if (Objects.nonNull(usuarioEntity.getUsuarioEntidades()) && !usuarioEntity.getUsuarioEntidades().isEmpty()) {
            usuarioEntity.getUsuarioEntidades().stream().forEach(adicionarUsuarioEntidade(usuarioUnico));
        }

        // Added unconditionally after modules and entities, so every converted user carries
        // GRUPO_USUARIO. getGrupos() must return a mutable collection.
        usuarioUnico.getGrupos().add(GrupoUnico.GRUPO_USUARIO);

        return usuarioUnico;
    }

    private String getNome(UsuarioEntity usuario) {
        // Falls back to the person's name only when the user's own name is null, so an empty
        // string is kept as is.
        if (Objects.isNull(usuario.getNome()) && Objects.nonNull(usuario.getPessoa())
                && Objects.nonNull(usuario.getPessoa().getNome())) {
            return usuario.getPessoa().getNome();
        }
        return usuario.getNome();
    }

    private String getEmail(UsuarioEntity usuario) {
        if (Objects.isNull(usuario.getEmail()) && Objects.nonNull(usuario.getPessoa())
                && Objects.nonNull(usuario.getPessoa().getContatoPessoaPrincipal())) {
            return usuario.getPessoa().getContatoPessoaPrincipal().getEmail();
        }
        return usuario.getEmail();
    }

    private String getCpf(UsuarioEntity usuario) {
        if (Objects.isNull(usuario.getCpf())) {
            // With no user cpf, returns the person's cnpjCpf, or null when there is no person.
            return usuario.getPessoa() != null ? usuario.getPessoa().getCnpjCpf() : null;
        }
        return usuario.getCpf();
    }

    private Consumer<UsuarioEntidadeEntity> adicionarUsuarioEntidade(UsuarioUnico usuarioUnico) {
        return new Consumer<UsuarioEntidadeEntity>() {
            @Override
            public void accept(UsuarioEntidadeEntity item) {
                usuarioUnico.getEntidades().add(new UsuarioEntidadeEntityToUsuarioEntidadeUnico().apply(item));
            }
        };
    }

    private Consumer<UsuarioModuloEntity> adicionarUsuarioModulo(UsuarioUnico usuarioUnico) {
        return new Consumer<UsuarioModuloEntity>() {
            @Override
            public void accept(UsuarioModuloEntity item) {
                usuarioUnico.getModulos().add(new UsuarioModuloEntityToUsuarioModuloUnico().apply(item));
            }
        };
    }
}
