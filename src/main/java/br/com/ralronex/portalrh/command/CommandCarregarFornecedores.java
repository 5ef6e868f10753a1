package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

/**
 * Command that lists an entity's suppliers of one definition (e.g. 23, the payroll-loan lenders).
 */
public interface CommandCarregarFornecedores extends Command {

	void setEntidade(EntidadeEntity entidade);

	void setDefinicao(Long definicao);

	List<RhFornecedorEntity> getFornecedores();

}
