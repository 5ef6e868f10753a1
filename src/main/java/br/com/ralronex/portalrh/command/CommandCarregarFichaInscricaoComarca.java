package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

/**
 * Input: the member and the highest movement already on the form; output: the comarcas and
 * promotorias of the later movements.
 */
public interface CommandCarregarFichaInscricaoComarca extends Command {

	void setFuncionario(RhFuncionarioEntity funcionario);

	void setMaxMovimentacao(Long maxMovimentacao);

	List<RhFichaInscricaoMembroComarcaEntity> getComarcas();
}
