package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;

import java.util.List;

/**
 * Takes entity, matrícula and exercício; the result is the member's plantão statement.
 */
public interface CommandCarregarListaPlantaoExtrato extends Command {

    void setEntidade(Long entidade);

    void setMatricula(Long matricula);

    void setExercicio(Long exercicio);

    List<PlantaoExtratoVO> getListaPlantaoExtrato();
}
