package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.AcessoWebTipoPermissaoEntity;

import java.util.List;

/**
 * Lista os tipos de permissão de acesso web dos módulos informados.
 */
public interface CommandCarregaListaAcessoWebTipoPermissaoPorModulos extends Command {

	void setModulos(String... modulos);

	List<AcessoWebTipoPermissaoEntity> getAcessoWebTipoPermissao();
}
