/*
 * Command that saves answer observations for a performance evaluation by forwarding four
 * separately set values to SrvRhAvaliacaoDesempenhoMovimentacao.salvarObservacoesRespostas in one
 * call. Callers fill the evaluation, the employee, the TramiteAvaliacaoVO and the observation list
 * through the setters in any order, then call execute. Prototype scope keeps these four values per
 * instance, and nothing is read back afterward.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.command.CommandSalvarObservacoesResposta;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarObservacoesResposta")
public class CommandSalvarObservacoesRespostaImp implements CommandSalvarObservacoesResposta {

    @Resource
    private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimentacao;

    /**
     * Kept by reference to the caller's list; the service receives that same list.
     */
    private List<RhObservacaoResposta> observacaoRespostas;

    private TramiteAvaliacaoVO tramiteVO;
    private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;
    private RhFuncionarioEntity funcionario;

    /**
     * The four fields are passed in the order the service signature takes them: evaluation,
     * employee, TramiteAvaliacaoVO, observations. Any setter that was not called leaves its
     * argument null.
     */
    public void execute() throws BaseException {
        srvRhAvaliacaoDesempenhoMovimentacao.salvarObservacoesRespostas(avaliacao, funcionario, tramiteVO,
                observacaoRespostas);
    }

    @Override
    public void setTramite(TramiteAvaliacaoVO tramiteAvaliacaoVO) {
        tramiteVO = tramiteAvaliacaoVO;
    }

    @Override
    public void setObservacaoResposta(List<RhObservacaoResposta> observacaoRespostas) {
        this.observacaoRespostas = observacaoRespostas;
    }

    @Override
    public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        this.avaliacao = avaliacao;
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }
}
