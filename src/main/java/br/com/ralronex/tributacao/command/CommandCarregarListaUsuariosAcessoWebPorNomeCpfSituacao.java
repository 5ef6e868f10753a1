package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.AcessoWebEntity;
import br.com.ralronex.tributacao.domain.vo.AcessoWebVo;

import java.util.List;

/**
 * Lista os acessos web filtrados por nome, CPF e situação.
 */
public interface CommandCarregarListaUsuariosAcessoWebPorNomeCpfSituacao extends Command {

	void setAcessoWebVo(AcessoWebVo acessoWebVo);

	List<AcessoWebEntity> getUsuariosAcessoWeb();
}
