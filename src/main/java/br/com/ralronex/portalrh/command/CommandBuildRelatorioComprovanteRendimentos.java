/*
 * Command contract whose inputs are user, year and person as Strings, the entity as a Long and the
 * boolean comprovanteDEC. Its output is an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioComprovanteRendimentos extends Command {
    void setUsuario(String usuario);

    void setExercicio(String exercicio);

    void setPessoa(String pessoa);

    void setEntidade(Long entidade);

    void setComprovanteDEC(boolean comprovanteDEC);

    ImprimeRelatorioDto getImprimeRelatorioDto();
}
