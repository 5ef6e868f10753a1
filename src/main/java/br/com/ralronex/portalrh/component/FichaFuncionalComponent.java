/*
 * Fetches the report models offered for the functional record and renders one employee's record as
 * bytes through FacadeRelatorio, which is looked up from SpringContext on every call rather than
 * held in a field. The caller lists the models with carregarModeloFichaRegistro, picks one, and
 * passes it with the employee to carregarFichaFuncional.
 */
package br.com.ralronex.portalrh.component;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.exception.RelatorioNaoEncontradoException;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

public class FichaFuncionalComponent extends EloLogger {

    /**
     * Report code passed together with the human-resources module code to select which grouped
     * reports are listed as record models.
     */
    private static Long RELATORIO_FICHA_FUNCIONAL = 107L;

    public List<RelRelatorioAgruparEntity> carregarModeloFichaRegistro() throws BaseException {
        return SpringContext.getBean(FacadeRelatorio.class).findAllRelatorioAgrupar(Modulo.RECURSOSHUMANOS.getCodigo(), RELATORIO_FICHA_FUNCIONAL);
    }

    /**
     * Builds the print request from the model's sequence, the employee's registration number as
     * text and the employee's entity, then prints it. Any failure, including a null or zero-length
     * result, is logged and reaches the caller only as RelatorioNaoEncontradoException with the
     * same message.
     */
    public byte[] carregarFichaFuncional(RhFuncionarioEntity funcionarioSelecionado, RelRelatorioAgruparEntity modeloFichaRegistroSelecionado) throws RelatorioNaoEncontradoException {

        byte[] relatorio = null;

        try {

            ImprimeRelatorioDto imprimeRelatorioDto = SpringContext.getBean(FacadeRelatorio.class)
                    .buildRelatorioFichaFuncional(
                            modeloFichaRegistroSelecionado.getId().getSequencia(),
                            funcionarioSelecionado.getId().getMatricula().toString(),
                            funcionarioSelecionado.getId().getEntidade()
                    );

            relatorio = SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);

            if (relatorio == null || relatorio.length == 0) {
                throw new RelatorioNaoEncontradoException("Relatório não encontrado!");
            }

            return relatorio;

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new RelatorioNaoEncontradoException("Relatório não encontrado!");
        }
    }
}
